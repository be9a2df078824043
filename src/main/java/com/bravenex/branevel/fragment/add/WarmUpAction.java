/*
 * When run, passes an empty argument array to the static f method on yd.a_2.
 */
package com.bravenex.branevel.fragment.add;

import io.reactivex.functions.Action;

public final class WarmUpAction implements Action {
    @Override
    public final void run() {
        yd.a_2 logger = yd.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        yd.a_2.f(args);
    }
}
