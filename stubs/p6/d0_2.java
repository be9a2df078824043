package p6;

/**
 * Minified name of a Firebase Crashlytics report (Firebase is not served here) that R8-merged
 * project code passes on; it carries the report's text.
 */
public final class d0_2 {

    public final String report;

    public d0_2(String report) {
        this.report = report;
    }
}
