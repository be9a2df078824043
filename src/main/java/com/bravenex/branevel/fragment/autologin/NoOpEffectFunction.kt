/*
 * Maps every action to an empty Observable, so nothing is emitted.
 */
package com.bravenex.branevel.fragment.autologin

import io.reactivex.Observable

internal val NoOpEffectFunction: (SelectCentralForAutologin) -> Observable<Any> = {
    Observable.empty()
}
