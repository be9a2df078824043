/*
 * On each RetrieveActionDefault, checks the rating limits and either emits one
 * TimelineActionDefault or nothing. When it emits, it also records the prompt in preferences.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.RetrieveActionDefault
import com.bravenex.branevel.redux.TimelineActionDefault
import io.reactivex.Observable
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class AppRateDialogEffect(private val securityUseCase: SecurityUseCase) :
    (RetrieveActionDefault) -> Observable<TimelineActionDefault> {
    override fun invoke(p1: RetrieveActionDefault): Observable<TimelineActionDefault> {
        val preferences = securityUseCase.preferences
        val lastShown = Instant.ofEpochMilli(preferences.appRatingLastShownTimeMillis)
        val now = Instant.now()
        // toDays truncates, so a gap of 3 days 23 hours gives 3 and fails the check. At least four
        // whole days must pass.
        val dayDiff = Duration.between(lastShown, now).toDays()
        // After the third prompt the count is 3, so every later call returns empty unless the
        // count is reset elsewhere.
        return if (preferences.wasLockUnlockedOnce && preferences.appRatingShowCount < 3 && dayDiff > 3) {
            preferences.appRatingShowCount += 1
            preferences.appRatingLastShownTimeMillis = now.toEpochMilli()
            Observable.just(TimelineActionDefault.instance)
        } else Observable.empty()
    }
}
