/*
 * Four SelectAction constants for fetch status, with no fields. The class defines no equals, so
 * only reference identity tells them apart; compare against these constants rather than creating
 * new instances.
 */
package com.bravenex.branevel.redux;

public final class RecordsFetchState extends SelectAction {
    public static final RecordsFetchState LOADING;
    public static final RecordsFetchState LOADED;
    public static final RecordsFetchState FAILED;
    public static final RecordsFetchState IDLE;

    static {
        RecordsFetchState loading = new RecordsFetchState();
        LOADING = loading;
        RecordsFetchState loaded = new RecordsFetchState();
        LOADED = loaded;
        RecordsFetchState failed = new RecordsFetchState();
        FAILED = failed;
        RecordsFetchState idle = new RecordsFetchState();
        IDLE = idle;
    }
}
