/*
 * Handles RemoveConfirmed in order. It writes the current user with CentralUserWriter, runs
 * RepositoryCallable, switches to the repository's default scheduler, gets a value through
 * DeferredSource with 1, updates auto-login and reports the result as RemovedFromApp.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.repository.CentralRepositoryImpl
import com.bravenex.branevel.repository.RepositoryCallable
import app.database.CentralUserWriter

class RemoveFromAppFunction(
    private val feature: DeviceSettingsFeature,
    private val state: () -> DeviceSettingsState
) : (Any) -> Any {
    override operator fun invoke(input: Any) : Any {
        val it = input as RemoveConfirmed
        val repository = feature.repository as CentralRepositoryImpl
        val user = state().centralEntity.user
        val writeUser = io.reactivex.Completable.fromCallable(
            CentralUserWriter(repository.database, user, 0)
        )
        val repositoryUpdate = io.reactivex.Completable.defer(
            RepositoryCallable(0, repository, user) as java.util.concurrent.Callable<io.reactivex.CompletableSource>
        )
        // The Single from DeferredSource is subscribed only after both completables finish.
        // observeOn moves that step and everything after it onto the scheduler from createDefault.
        val users = writeUser.andThen(repositoryUpdate)
            .observeOn(
                repository
                    .schedulers
                    .createDefault()
            )
            .andThen(
                io.reactivex.Single.defer(DeferredSource(feature, 1) as java.util.concurrent.Callable<io.reactivex.SingleSource<Any>>)
            )
        // Both RemoveFromAppSuccessFunction and HasUsersFunction cast the Single's value to
        // List<CentralUser>. An empty list gives RemovedFromApp(false), and any non-empty list
        // gives RemovedFromApp(true).
        val handledUsers = users.doOnSuccess(
            RemoveFromAppSuccessFunction(feature) as (Any?) -> Unit
        )
        return handledUsers.map(HasUsersFunction)
    }
}
