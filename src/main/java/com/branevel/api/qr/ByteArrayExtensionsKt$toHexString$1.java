package com.branevel.api.qr;

import kotlin.jvm.functions.Function1;

/** One byte as two lower-case hex digits. */
public final class ByteArrayExtensionsKt$toHexString$1 implements Function1<Byte, CharSequence> {
    public static final ByteArrayExtensionsKt$toHexString$1 INSTANCE = new ByteArrayExtensionsKt$toHexString$1();

    @Override
    public CharSequence invoke(Byte b) {
        return String.format("%02x", b);
    }
}
