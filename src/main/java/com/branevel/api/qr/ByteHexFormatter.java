package com.branevel.api.qr;

import kotlin.jvm.functions.Function1;

/** One byte as two lower-case hex digits. */
public final class ByteHexFormatter implements Function1<Byte, CharSequence> {
    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    @Override
    public CharSequence invoke(Byte b) {
        return String.format("%02x", b);
    }
}
