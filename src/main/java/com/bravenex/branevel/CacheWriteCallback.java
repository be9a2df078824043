/*
 * Completion action whose taskId picks what to do when run: ids 1, 2 and any id outside 0 to 3
 * pass a fixed message to j6_2.f, and id 3 sets DisplayCallbacks.impressed.
 */
package com.bravenex.branevel;

import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;

import messaging.DisplayCallbacks;

import io.reactivex.functions.Action;

public final class CacheWriteCallback implements Action {

    public final int taskId;


    public CacheWriteCallback(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                float density = App.displayDensity;
                break;
            case 1:
                j6_2.f("Impression store write success");
                break;
            case 2:
                j6_2.f("Rate limiter client write success");
                break;
            case 3:
                // The flag is static, so the effect is shared by all DisplayCallbacks code rather
                // than tied to this action.
                DisplayCallbacks.impressed = true;
                break;
            default:
                j6_2.f("Wrote to cache");
                break;
        }
    }
}
