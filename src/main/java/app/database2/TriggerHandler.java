/*
 * Holds one string and uses it in two ways. apply runs it as SQL on the database it is given, and
 * test treats it as an event name to match against a campaign's triggering conditions.
 */
package app.database2;

import campaigns.Campaign;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import triggers.TriggeringCondition;

import java.util.Iterator;

public final class TriggerHandler implements androidx.arch.core.util.Function, io.reactivex.functions.Predicate {

    public final String trigger;

    public TriggerHandler(String str) {

        this.trigger = str;

    }

    @Override
    public final Object apply(Object instance) {

        ((SupportSQLiteDatabase)instance).execSQL(trigger);

        // Runs the statement only for its side effect, so there is no result to return.
        return null;

    }

    @Override
    public final boolean test(Object obj) {

        Campaign campaign = (Campaign)obj;

        String str = trigger;

        // a foreground event matches at once when the campaign allows it
        if (str.equals("ON_FOREGROUND") && campaign.alwaysOnForeground()) {

            return true;

        }

        Iterator it = campaign.getTriggers().iterator();

        while (it.hasNext()) {

            TriggeringCondition condition = (TriggeringCondition) it.next();

            // A condition matches when either its trigger's string form or its event's name equals
            // the string, and the first match ends the search.
            if (condition.getTrigger().toString().equals(str) || condition.getEvent().getName().equals(str)) {

                j6_2.f(String.format("The event %s is contained in the list of triggers", str));

                return true;

            }

        }

        // Also reached when the campaign has no triggers.
        return false;
    }

}
