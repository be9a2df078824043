/*
 * Action that describes a dialog: a required message, a list of click actions and an optional
 * title. The main constructor takes a Kotlin-style default mask. The two shorter constructors fill
 * in that mask for the common cases.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.dto.DialogMessageData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DialogAction extends AppBaseAction {
    public final DialogMessageData message;
    /**
     * Never null after construction; it defaults to an empty list.
     */
    public final List actionsOnClick;
    /**
     * May be null; hashCode counts a null title as 0.
     */
    public final DialogMessageData title;

    public DialogAction(DialogMessageData message, List actionsOnClick, DialogMessageData.ResourceMessageData title, int i) {
        super();
        // bits of i mark the arguments that fall back to their defaults
        if ((i & 2) != 0) {
            actionsOnClick = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionsOnClick, "actionsOnClick");
        // Bit 4 forces the title to null even when one was passed. For example, mask 6 gives an
        // empty list and no title, while mask 4 keeps the list and drops the title.
        DialogMessageData.ResourceMessageData resolvedTitle = (i & 4) != 0 ? null : title;
        this.message = message;
        this.actionsOnClick = actionsOnClick;
        this.title = resolvedTitle;
    }

    /** The Kotlin default-argument forms of the constructor: no actions, no title. */
    public DialogAction(DialogMessageData message) {
        this(message, null, null, 6);
    }

    /** The Kotlin default-argument forms of the constructor: no title. */
    public DialogAction(DialogMessageData message, List actionsOnClick) {
        this(message, actionsOnClick, null, 4);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogAction)) {
            return false;
        }
        DialogAction other = (DialogAction) o;
        DialogMessageData otherMessage = other.message;
        if (!Intrinsics.areEqual(this.message, otherMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionsOnClick, other.actionsOnClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = message.hashCode() * 31;
        int combined = (actionsOnClick.hashCode() + hash) * 31;
        DialogMessageData localTitle = this.title;
        return combined + (localTitle == null ? 0 : localTitle.hashCode());
    }

    @Override
    public final String toString() {
        return "ShowInfoDialog(message=" + message + ", actionsOnClick=" + actionsOnClick + ", title=" + title + ")";
    }
}
