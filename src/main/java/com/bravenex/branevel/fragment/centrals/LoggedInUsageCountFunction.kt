package com.bravenex.branevel.fragment.centrals

import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.branevel.usecase.CentralCallable
import io.reactivex.Completable

class LoggedInUsageCountFunction(val useCase: CentralsUseCase) : (LoggedIn) -> Completable {
	override operator fun invoke(action: LoggedIn): Completable {
		val usageHistoryUseCase = useCase.usageHistoryUseCase
		val compositeUserId = action.centralWithUser.user.id
		// The daily entry for the user is cleared first. CentralCallable starts only after that
		// clear completes, and it is skipped if the clear fails.
		return usageHistoryUseCase.repository.clearDailyEntity(compositeUserId).andThen(
			Completable.fromAction(
				CentralCallable(
					1,
					usageHistoryUseCase,
					compositeUserId
				)
			)
		)
	}

}
