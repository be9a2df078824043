/*
 * For a LoggedIn action, clears the daily usage record of the logged-in user, then runs a
 * CentralCallable for the same user id.
 */
package com.bravenex.branevel.fragment.centrals

import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.branevel.usecase.CentralCallable
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable

class LoggedInUsageCountFunction(val useCase: CentralsUseCase) : (LoggedIn) -> Completable {
	override operator fun invoke(action: LoggedIn): Completable {
		val usageHistoryUseCase = useCase.usageHistoryUseCase
		val compositeUserId = action.centralWithUser.user.id
		// defer creates the follow-up completable only on subscription. andThen subscribes only
		// after clearDailyEntity completes, so a failed clear skips it.
		return usageHistoryUseCase.usageHistoryRepository.clearDailyEntity(compositeUserId).andThen(
			Completable.defer(
				CentralCallable(
					1,
					usageHistoryUseCase,
					compositeUserId
				) as Callable<CompletableSource>
			)
		)
	}

}
