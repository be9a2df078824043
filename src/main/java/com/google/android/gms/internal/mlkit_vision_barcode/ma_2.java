package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import app.vallelio.model.LoxxCamera;

/**
 * The app's Parcelable.Creator that R8 merged into this name; kind 29 (the one the code uses) is
 * LoxxCamera's, which reads the fields in the order LoxxCamera.writeToParcel writes them.
 */
public final class ma_2 implements Parcelable.Creator<Object> {
    public final int kind;

    public ma_2(int kind) {
        if (kind != 29) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new LoxxCamera(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new LoxxCamera[size];
    }
}
