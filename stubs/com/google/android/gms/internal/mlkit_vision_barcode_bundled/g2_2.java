package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/** Minified name of protobuf-lite's ProtobufArrayList as ML Kit bundles it (not served); x is the shared empty (frozen) list. */
public final class g2_2<E> extends j0_2<E> implements g1_2<E> {
    public static final g2_2 x;

    static {
        x = new g2_2(new ArrayList());
        x.makeImmutable();
    }

    private final ArrayList<E> list;

    public g2_2(ArrayList<E> list) {
        this.list = list;
    }

    @Override
    public g2_2<E> g(int capacity) {
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new g2_2<>(copy);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
    }
}
