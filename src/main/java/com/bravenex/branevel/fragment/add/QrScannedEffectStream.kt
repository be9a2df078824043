/*
 * Maps each scanned or manually entered QR action synchronously to exactly one follow-up action
 * through QrScannedFunction; state is not read.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.QrScannedOrQrDataEnteredManually
import io.reactivex.Observable

class QrScannedEffectStream(private val useCase: AddLoxxUseCase) : (Observable<Action>, () -> Any) -> Observable<Action> {
	override fun invoke(action: Observable<Action>, state: () -> Any): Observable<Action> = action.ofType(QrScannedOrQrDataEnteredManually::class.java).map(QrScannedFunction(useCase))
	}
