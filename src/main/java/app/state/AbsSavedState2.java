/*
 * Parcelable base for saved view state that carries a parent state. EMPTY_STATE stands for no
 * parent: the Parcelable constructor turns it into null before writing, and the Parcel constructor
 * turns a null read back into EMPTY_STATE.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.f3_2;

public abstract class AbsSavedState2 implements Parcelable {
    /**
     * Sentinel used in place of a null parent state.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Creator<AbsSavedState2> CREATOR = new f3_2(3);
    public final Parcelable superState;

    public AbsSavedState2() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null parent is rejected; pass EMPTY_STATE when there is none.
     */
    public AbsSavedState2(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes null when the state was built from EMPTY_STATE.
        dest.writeParcelable(this.superState, flags);
    }

    public AbsSavedState2(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }
}
