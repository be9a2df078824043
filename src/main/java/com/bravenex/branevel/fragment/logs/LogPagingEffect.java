package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.LogActionClear;
import com.bravenex.branevel.redux.LogsRetrieved;
import com.bravenex.branevel.redux.ShowLogs;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The log paging effect: ShowLogs (a refresh, the list was emptied) and LogActionClear (the end of
 * the list was reached) read the next page of the central's event log after the entries already
 * loaded, for the selected filter. A page becomes LogsRetrieved; an error becomes LogActionDefault
 * through LogErrorHandler. A newer request drops the one still running.
 */
public final class LogPagingEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final LogReducer useCase;

    public LogPagingEffect(LogReducer useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        Function0 getState = (Function0) state;
        return ((Observable<?>) actions)
                .filter(action -> action == ShowLogs.instance || action == LogActionClear.instance)
                .switchMap(new MappingWrapper((Function1<Object, Object>) action -> {
                    LogState logState = ((GlobalState) getState.invoke()).logHomeState;
                    return useCase.useCase.readLogs(logState.filter, logState.allItems.size())
                            .map(logs -> (Object) new LogsRetrieved(logs))
                            .onErrorReturn(new LogErrorHandler(null))
                            .toObservable();
                }, 8));
    }
}
