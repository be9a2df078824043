package x7;

/**
 * Minified name of Firebase's library version (not on the class path): a library's name and
 * version as the user agent lists them.
 */
public final class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
