package x7;

import java.util.Set;

/**
 * Minified name of Firebase's user-agent publisher (not on the class path): the user agent lists
 * the given library versions and those registered globally.
 */
public final class b_2 {
    private final Set libraries;
    private final c_2 registrar;

    public b_2(Set libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }

    public String userAgent() {
        StringBuilder out = new StringBuilder();
        for (Object library : libraries) {
            out.append(out.length() == 0 ? "" : " ").append(library);
        }
        for (a_2 library : registrar.versions) {
            out.append(out.length() == 0 ? "" : " ").append(library);
        }
        return out.toString();
    }
}
