/*
 * Opens or closes one lock on the central, then emits that lock as found in the central state
 * after the change. A non-OK status, a thrown exception, or no lock with that id all end in
 * onError.
 */
package com.bravenex.branevel.repository;

import com.branevel.api.dto.LoxxCentral;
import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.vallelio.model.LoxxLock;

import java.util.Iterator;

public final class SetLockOpenTask
        implements SingleOnSubscribe {

    public final CentralOperations repository;
    public final int lockId;
    public final boolean open;

    public SetLockOpenTask(CentralOperations repository, int lockId, boolean open) {
        this.repository = repository;
        this.lockId = lockId;
        this.open = open;
    }

    @Override
    public final void subscribe(SingleEmitter observer) {
        int lockId = this.lockId;
        boolean open = this.open;
        CentralOperations repository = this.repository;

        LoxxCentral central = repository.central;
        try {
            LoxxOperation operation4 = central.setLockOpen(lockId, open);
            if (operation4.status == LoxxOperationStatus.OK) {
                // look up the updated lock in the central state
                Iterator<LoxxLock> it = central.getState().getLocks().iterator();
                LoxxLock lock = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LoxxLock lock2 = it.next();
                    if (((LoxxLock) lock2).identifier == lockId) {
                        lock = lock2;
                        break;
                    }
                }
                LoxxLock lockToReturn = (LoxxLock) lock;
                if (lockToReturn != null) {
                    observer.onSuccess(lockToReturn);
                } else {
                    // A missing match after an OK reply still fails, with a LoxxException built
                    // from that operation, so it carries the OK status.
                    observer.onError(CentralOperations.toException(operation4));
                }
            } else {
                observer.onError(CentralOperations.toException(operation4));
            }
        } catch (Exception e4) {
            observer.onError(e4);
        }
    }
}
