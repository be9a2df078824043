/*
 * Reads one page of the central's event log of a given type. It converts the reply's "List" array
 * into log entries with the given Helper.
 */
package com.bravenex.branevel.repository;

import com.branevel.api.dto.Helper;
import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.models.LoxxLogType;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import org.json.JSONArray;

public final class ReadLogsTask
        implements SingleOnSubscribe {

    public final LoxxLogType type;
    public final CentralOperations repository;
    public final int pageSize;
    public final int page;
    public final Helper loxxHelper;

    public ReadLogsTask(CentralOperations repository, LoxxLogType type, int page, Helper helper) {
        this.repository = repository;
        this.type = type;
        this.page = page;
        // Fixed at 8 entries per request; no constructor argument changes it.
        pageSize = 8;
        this.loxxHelper = helper;
    }

    @Override
    public final void subscribe(SingleEmitter observer) {
        try {
            // Passes the caller's number unchanged as the page argument, with 8 as the size.
            LoxxOperation operation = repository.central.readLogs(type, page, pageSize);
            if (operation.status == LoxxOperationStatus.OK) {
                // getJSONArray throws when "List" is missing, and the catch turns that into
                // onError.
                JSONArray jsonArray = operation.bodyJson.getJSONArray("List");
                observer.onSuccess(this.loxxHelper.logsFromJSON(jsonArray));
            } else {
                observer.onError(CentralOperations.toException(operation));
            }
        } catch (Exception e) {
            observer.onError(e);
        }

    }
}
