/*
 * Side effect run after a lock is opened successfully: it may log an analytics event, and it
 * records in preferences that a lock was unlocked once.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore as LockDetailUseCase

internal class OpenLockSuccess(private val useCase: LockDetailUseCase) : (LockEntity) -> Unit {
    override operator fun invoke(action: LockEntity) {
        val analyticsManager = useCase.analyticsManager
        if (analyticsManager.settings.isAnalyticsEnabled()) {
            analyticsManager.firebaseAnalytics.logEvent("lock_opened", null)
        }
        // This is set whether or not analytics is enabled.
        useCase.preferences.wasLockUnlockedOnce = true
    }
}
