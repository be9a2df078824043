package s6;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Minified name of Firebase Crashlytics' file store (Firebase is not served here): x, y and z are
 * its report directories; s turns a listFiles() result into a list, none for null.
 */
public final class b_2 {

    public Object x;
    public Object y;
    public Object z;

    public static List s(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
