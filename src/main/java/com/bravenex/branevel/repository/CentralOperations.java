package com.bravenex.branevel.repository;

import com.nabto.api.NabtoStatus;
import com.branevel.api.dto.LoxxCentral;
import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.exception.LoxxException;

public final class CentralOperations {
    public final LoxxCentral central;
    public final eb.y_2 scheduler;

    public CentralOperations(LoxxCentral loxxCentral) {
        this.central = loxxCentral;
        eb.y_2 single = lb.e_2.a;
        this.scheduler = single;
    }

    /**
     * The exception carries only the status, the Nabto status and the error message; the blocked
     * date is not included.
     */
    public static LoxxException toException(LoxxOperation loxxOperation) {
        LoxxOperationStatus status = loxxOperation.status;
        NabtoStatus nabtoStatus = loxxOperation.nabtoStatus;
        return new LoxxException(status, nabtoStatus, loxxOperation.errorMessage);
    }

    public final io.reactivex.internal.operators.completable.h_2 logoutCompletable() {
        // Mode 0 makes CentralCommandTask.a() call logout.
        final int mode2 = 0;

        CentralCommandTask observable = new CentralCommandTask( this,mode2);
        io.reactivex.internal.operators.completable.d_2 observableTest= new io.reactivex.internal.operators.completable.d_2(observable, mode2);
        // Every completable built here uses the single scheduler set in the constructor.
        io.reactivex.internal.operators.completable.h_2 completable = observableTest.n(this.scheduler);

        return completable;
    }
}
