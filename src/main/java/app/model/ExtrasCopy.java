/*
 * Creates an extras map pre-filled with another ExtrasMap's entries; the int constructor starts
 * from EmptyExtras.INSTANCE and ignores its argument.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends ExtrasMap {
    public ExtrasCopy(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public ExtrasCopy(ExtrasMap initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }

}
