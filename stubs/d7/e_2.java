package d7;

/**
 * Minified name of an R8-merged string helper (Kotlin's string templates and StringBuilder
 * helpers): i starts a StringBuilder with a text, b joins a text and a number, h appends a
 * boolean and a closing text and returns the whole.
 */
public final class e_2 {

    private e_2() {
    }

    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }

    public static String b(String text, int value) {
        return text + value;
    }

    public static String h(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
