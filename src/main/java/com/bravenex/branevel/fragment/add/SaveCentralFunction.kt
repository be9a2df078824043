/*
 * Saves the central and its user, runs SaveCentralCallable, then emits the action's follow-up
 * actions in list order. Any failure along the way becomes one already-added dialog.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData.ResourceMessageData
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.ResetAction as DialogFollowUpAction
import com.bravenex.branevel.redux.SaveCentral
import com.bravenex.branevel.redux.DialogAction as ShowInfoDialogAction
import com.bravenex.branevel.repository.CentralRepositoryImpl
import com.bravenex.branevel.repository.InsertCentralUserAction
import app.database.CentralEntityWriter
import io.reactivex.Completable
import io.reactivex.Observable

class SaveCentralFunction(private val useCase: AddLoxxUseCase) : (SaveCentral) -> Observable<Action> {
	override fun invoke(action: SaveCentral): Observable<Action> {
		val centralWithUser = action.centralWithUser
		val central = centralWithUser.central
		val user = centralWithUser.user
		// The cast requires a CentralRepositoryImpl. It runs before the stream is built, so a
		// failed cast is thrown here rather than turned into the dialog.
		val repository = useCase.centralRepository as CentralRepositoryImpl
		// subscribeOn comes after both writes, so the entity and user inserts run on the
		// repository's default scheduler. Completable.defer creates SaveCentralCallable only once
		// the inserts finish. onErrorReturnItem shows the dialog whatever the error was.
		return Completable.fromCallable(CentralEntityWriter(repository.database, central, 0))
				   .andThen(Completable.fromAction(InsertCentralUserAction(repository, user)))
				   .subscribeOn(repository.schedulers.createDefault())
				   .andThen(Completable.defer(SaveCentralCallable(useCase, action)))
				   .andThen(Observable.fromIterable(action.actionsOnComplete as List<Action>))
				   .onErrorReturnItem(
					   ShowInfoDialogAction(
							   ResourceMessageData(R.string.error_user_already_added),
							   listOf(DialogFollowUpAction.INSTANCE)
					   )
				   )
	}

}
