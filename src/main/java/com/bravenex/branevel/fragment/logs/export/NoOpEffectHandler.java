package com.bravenex.branevel.fragment.logs.export;

import b5.j_2;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import kotlin.collections.EmptyList;

/**
 * Effect handler that accepts every effect and does nothing with it.
 */
public final class NoOpEffectHandler implements ObservableSource {
    @Override
    public final void subscribe(Observer it) {
        j_2.m(it, "it");
        EmptyList emptyList = EmptyList.INSTANCE;
    }
}
