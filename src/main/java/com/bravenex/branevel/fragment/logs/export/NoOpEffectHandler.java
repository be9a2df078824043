package com.bravenex.branevel.fragment.logs.export;

import b5.j_2;

import eb.r_2;
import eb.t_2;

import kotlin.collections.EmptyList;

/**
 * Effect handler that accepts every effect and does nothing with it.
 */
public final class NoOpEffectHandler implements r_2 {
    @Override
    public final void b(t_2 it) {
        j_2.m(it, "it");
        EmptyList emptyList = EmptyList.s;
    }
}
