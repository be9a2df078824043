/*
 * Saved view state that adds a checked flag to its superclass state and creates instances through
 * CREATOR.
 */
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.f3_2;

import app.state.AbsSavedState2;

public final class SavedState extends AbsSavedState2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new f3_2(8);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Stored as an int with 1 meaning checked, so any other value reads back as false.
        checked = parcel.readInt() == 1;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(checked ? 1 : 0);
    }
}
