package app.model;

import b5.j_2;

public final class ExtrasCopy extends ExtrasMap {
    public ExtrasCopy(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public ExtrasCopy(ExtrasMap initialExtras) {
        j_2.m(initialExtras, "initialExtras");
        // Copies the entries, so later changes to initialExtras do not appear here.
        map.putAll(initialExtras.map);
    }

}
