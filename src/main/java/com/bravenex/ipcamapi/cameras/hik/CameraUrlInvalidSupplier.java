package com.bravenex.ipcamapi.cameras.hik;

import com.bravenex.ipcamapi.exception.CameraUrlInvalidException;

import java.util.concurrent.Callable;

/**
 * A Supplier providing CameraUrlInvalidException when invoked.
 *
 * @constructor Creates a `CameraUrlInvalidSupplier`; every kind yields the same exception.
 */
public final class CameraUrlInvalidSupplier implements Callable<CameraUrlInvalidException> {
    public final int kind;

    public CameraUrlInvalidSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final CameraUrlInvalidException call() {
        switch (kind) {
            case 0:
                return new CameraUrlInvalidException();
            default:
                return new CameraUrlInvalidException();
        }
    }
}
