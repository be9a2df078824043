package s6;

import java.io.File;
import java.util.List;

/**
 * Minified name of Firebase Crashlytics' file helper (Firebase is not served here): a deletes the
 * files listed.
 */
public final class a_2 {

    public static void a(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
