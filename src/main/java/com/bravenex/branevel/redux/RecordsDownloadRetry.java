/*
 * SelectAction singleton without fields, created once at class initialization and exposed as
 * INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class RecordsDownloadRetry extends SelectAction {
    public static final RecordsDownloadRetry INSTANCE;

    static {
        RecordsDownloadRetry instance = new RecordsDownloadRetry();
        INSTANCE = instance;
    }
}
