package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/** Minified name of protobuf-lite's ByteString as ML Kit bundles it (not served): immutable bytes; v is the empty one. */
public final class zzdb {
    public static final zzdb v = new zzdb(new byte[0]);

    private final byte[] bytes;

    public zzdb(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzdb && Arrays.equals(bytes, ((zzdb) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
