package androidx.lifecycle;

import android.content.Context;

/**
 * The app's text for the central's log events, under the minified name the code gives it (the
 * log list and the PDF export build one from a context). An event with a string resource named
 * "log_event_" and the event in lower case, other characters than letters and digits as
 * underscores, is shown as that string; any other event as the central names it.
 */
public final class d0_2 {

    public final Context context;

    public d0_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The text for this event; null for a null event. */
    public final String a(String event) {
        if (event == null) {
            return null;
        }
        String name = "log_event_" + event.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "_");
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : event;
    }
}
