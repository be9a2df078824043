/*
 * Reports the camera count to analytics when it is enabled, then returns a Completable that saves
 * the list through the camera repository via RepositoryCallable.
 */
package com.bravenex.branevel.usecase

import app.color.StringHelpers
import android.os.Bundle
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.repository.RepositoryCallable
import io.reactivex.Completable
import tb.ActionFunction

internal class UpdateCamerasInnerFunction(
    private val useCase: LoxxCentralUseCase
) : ActionFunction {
    override fun invoke(v: Any?): Any {
        val value = v as List<CameraEntity>
        val analytics = useCase.analyticsManager
        val size = value.size
        val bundle = Bundle()
        // An empty list still reports a count of 0.
        bundle.putInt("value", size)
        // The event is sent as soon as invoke runs, whether or not the returned Completable is
        // ever subscribed.
        if (analytics.settings.isAnalyticsEnabled()) {
            StringHelpers.usersLiveData(analytics.firebaseAnalytics.a, null, "camera_count", bundle, false)
        }
        val cameraRepository = useCase.cameraRepository
        return Completable.fromCallable(RepositoryCallable(1, cameraRepository, value))
    }
}
