package n4;

import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Minified name of Play services' LibraryVersion (not runnable on the JVM): c is the shared
 * instance, and a gives a library's version as its "<name>.properties" resource states it, or
 * "UNKNOWN".
 */
public final class l_2 {
    public static final l_2 c = new l_2();

    private final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    private l_2() {
    }

    public String a(String libraryName) {
        return versions.computeIfAbsent(libraryName, name -> {
            Properties properties = new Properties();
            try (InputStream in = l_2.class.getResourceAsStream("/" + name + ".properties")) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (java.io.IOException ignored) {
                // unreadable: no version
            }
            return properties.getProperty("version", "UNKNOWN");
        });
    }
}
