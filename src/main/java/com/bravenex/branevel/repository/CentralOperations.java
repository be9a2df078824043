package com.bravenex.branevel.repository;

import com.bravenex.branevel.dto.CentralSecurityInfo;
import com.nabto.api.NabtoStatus;
import com.branevel.api.dto.CentralInfo;
import com.branevel.api.dto.Helper;
import com.branevel.api.dto.LoxxCentral;
import com.branevel.api.dto.LoxxInfo;
import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.exception.LoxxException;
import com.branevel.api.models.LoxxLogType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.vallelio.model.LoxxCamera;
import app.vallelio.model.LoxxLock;
import app.vallelio.model.LoxxLogEntry;

public final class CentralOperations {
    public final LoxxCentral central;
    public final io.reactivex.Scheduler scheduler;

    public CentralOperations(LoxxCentral loxxCentral) {
        this.central = loxxCentral;
        io.reactivex.Scheduler single = io.reactivex.schedulers.Schedulers.single();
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

    public final Completable logoutCompletable() {
        // Mode 0 makes CentralCommandTask.a() call logout.
        final int mode2 = 0;

        CentralCommandTask observable = new CentralCommandTask( this,mode2);
        Completable observableTest= Completable.create(observable);
        // Every completable built here uses the single scheduler set in the constructor.
        Completable completable = observableTest.subscribeOn(this.scheduler);

        return completable;
    }

    /** Starts the central's state afresh for this central. */
    public final void init(CentralInfo centralInfo) {
        central.init(centralInfo);
    }

    /**
     * Sets the local connection key of the central: its stored secret, or without one a new secret
     * the central is given. Emits the secret in use.
     */
    @SuppressWarnings("unchecked")
    public final Single<String> setCentralTypeAndPassword(String identifier, String secret) {
        // The single form of ChangePasswordTask takes the identifier in place of the old password.
        return Single.create(new ChangePasswordTask(this, identifier, secret)).subscribeOn(this.scheduler);
    }

    /** The central's name and type, read before login. */
    @SuppressWarnings("unchecked")
    public final Single<LoxxInfo> findCentral(String identifier) {
        return Single.create(new CentralLoginTask(this, identifier)).subscribeOn(this.scheduler);
    }

    /** The central's name, read over the logged-in connection. */
    @SuppressWarnings("unchecked")
    public final Single<String> getCentralInfo() {
        return Single.create(new CentralCommandTask(this, 5)).subscribeOn(this.scheduler);
    }

    /** The panel state, the locks and the hotkeys, read afresh. */
    @SuppressWarnings("unchecked")
    public final Single<CentralSecurityInfo> getSecurityInfo() {
        return Single.create(new CentralCommandTask(this, 0)).subscribeOn(this.scheduler);
    }

    @SuppressWarnings("unchecked")
    public final Single<List<LoxxCamera>> cameras() {
        return Single.create(new CentralCommandTask(this, 6)).subscribeOn(this.scheduler);
    }

    /** The page of the event log that starts after the count entries already read. */
    @SuppressWarnings("unchecked")
    public final Single<List<LoxxLogEntry>> readLogs(LoxxLogType type, int count, Helper helper) {
        return Single.create(new ReadLogsTask(this, type, count, helper)).subscribeOn(this.scheduler);
    }

    /** Opens or closes the lock and emits it with its new open time. */
    @SuppressWarnings("unchecked")
    public final Single<LoxxLock> setLockOpen(int lockId, boolean open) {
        return Single.create(new SetLockOpenTask(this, lockId, open)).subscribeOn(this.scheduler);
    }
}
