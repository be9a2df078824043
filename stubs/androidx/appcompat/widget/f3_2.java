package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.AbsSavedState2;

import com.google.android.material.internal.SavedState;

/**
 * Minified (R8-merged) ClassLoaderCreator; kind picks the state it reads. Kind 3: AbsSavedState2
 * (only the empty state, whose parcel holds no parent state); any other (8): Material's
 * checkable SavedState.
 */
public final class f3_2 implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public f3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 3:
                if (in.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState2.EMPTY_STATE;
            default:
                return new SavedState(in, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new AbsSavedState2[size];
            default:
                return new SavedState[size];
        }
    }
}
