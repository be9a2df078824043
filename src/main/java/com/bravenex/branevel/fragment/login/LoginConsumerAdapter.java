package com.bravenex.branevel.fragment.login;

import b5.j_2;

import eb.r_2;

import gb.d_2;
import gb.e_2;

import tb.b_2;

/**
 * Single-function variant: a() casts the result to r_2, while accept() discards it.
 */
public final class LoginConsumerAdapter implements e_2, d_2 {
    public final b_2 function;

    public LoginConsumerAdapter(final b_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(final Object obj) {
        j_2.m(this.function, "$tmp0");
        return (r_2) this.function.invoke(obj);
    }

    @Override
    public final void accept(final Object obj) {
        j_2.m(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
