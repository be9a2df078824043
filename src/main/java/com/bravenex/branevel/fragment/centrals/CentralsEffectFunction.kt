/*
 * Turns database changes into redux actions. The effect ignores its incoming actions and state
 * getter and watches the CentralUser query instead. Each fresh result is sorted and wrapped in a
 * CentralsUpdatedAction by CentralsUpdatedMapper.
 */
package com.bravenex.branevel.fragment.centrals

import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.GlobalState
import app.database.CentralRelationLoader
import app.database.HistoryLoader
import com.bravenex.branevel.database.entity.CentralUsageHistory
import java.util.concurrent.Callable
import kotlin.reflect.e_2
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to getCentralsEffect; the receiver must be a CentralsUseCase, or invoke
 * throws a ClassCastException.
 */
class CentralsEffectFunction(receiver: Repository) :
	FunctionReferenceImpl(2, receiver, CentralsUseCase::class.java, "getCentralsEffect", "getCentralsEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;", 0),
	(Observable<Action>, () -> GlobalState) -> Any?, e_2 {
	override operator fun invoke(p0: Observable<Action>, p1: () -> GlobalState): Observable<Action> {
		val repository = (receiver as CentralsUseCase).usageHistoryUseCase.usageHistoryRepository
		val historyLoader = repository.database as CentralRelationLoader
		// Zero bind arguments, as the SQL has no placeholders.
		val query = RoomSQLiteQuery.acquire("SELECT * FROM CentralUser", 0)
		// Tables whose changes make the query emit again
		val tables = arrayOf("UsageHistoryEntity", "CentralUserHistory", "CentralEntity", "CentralUser")
		// The true flag runs HistoryLoader inside a transaction. Room re-runs it and emits a new
		// list whenever any of the four tables changes. doOnError only reports a failure; the
		// error still ends the stream.
		return RxRoom.createObservable(historyLoader.database, true, tables, HistoryLoader(historyLoader, query, 0) as Callable<List<CentralUsageHistory>>)
			.subscribeOn(repository.schedulers.createDefault())
			.map<Action>(CentralsUpdatedMapper)
			.doOnError(CentralsErrorHandler)
	}
}
