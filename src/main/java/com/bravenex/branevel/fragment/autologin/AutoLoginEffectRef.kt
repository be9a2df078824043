package com.bravenex.branevel.fragment.autologin

import io.reactivex.Observable

// Stores the selected central for auto login; emits no effects of its own
class AutoLoginEffectRef(private val feature: AutoLoginFeature) :
    (Observable<Any>, () -> Any) -> Observable<Any> {
    /**
     * Only SelectCentralForAutologin actions pass; each updates preferences, then maps to nothing.
     */
    override fun invoke(
        actions: Observable<Any>,
        state: () -> Any,
    ): Observable<Any> = actions.ofType(SelectCentralForAutologin::class.java)
        .doOnNext(AutoLoginCentralHandler(feature))
        .flatMap(NoOpEffectFunction)
}
