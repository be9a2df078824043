/*
 * Turns the stream of store actions into side effects for this screen: each ButtonClicked reads
 * the current form state and connects to the clicked central with the entered credentials.
 * DELETE_TAG runs markTagAsLost and FORCE_UNSET runs forceDisarm, each paired with its own success
 * and failure message. switchMap drops the previous click's observable when a new click arrives.
 * The use case is the repository cast to that type, and the private extension forwards to the use
 * case's static connectCentral.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag

import com.bravenex.branevel.R
import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig
import com.bravenex.branevel.redux.ButtonClicked
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.usecase.LoxxCentralUseCase
import com.branevel.api.dto.CentralInfo
import io.reactivex.Completable
import io.reactivex.Observable
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagReducer as ForceUnsetDeleteTagUseCase

class GetEffectsFunction(
    private val receiverRepository: Repository
) : Function2<Observable<Any>, () -> GlobalState, Observable<Any>> {

    private val receiver: ForceUnsetDeleteTagUseCase
        /**
         * The as cast is checked on every read, so a repository of another type throws
         * ClassCastException here.
         */
        inline get() = this.receiverRepository as ForceUnsetDeleteTagUseCase

    override fun invoke(actions: Observable<Any>, stateFactory: () -> GlobalState): Observable<Any> {
        val receiver = this.receiver
        // stateFactory is called for each click, so the username, password and config are those at
        // click time, not at subscription.
        return actions.ofType(ButtonClicked::class.java).switchMap { action ->
            val formState = stateFactory().forceUnsetDeleteTagState
            val config = formState.config
            val username = formState.username
            val password = formState.password
            when (config) {
                // copy keeps the rest of the clicked central's info but replaces its credentials
                // with the values typed into the form.
                ForceUnsetDeleteTagConfig.DELETE_TAG -> receiver.connectCentral(
                    centralInfo = action.central.toCentralInfo().copy(
                        username = username.value,
                        password = password.value
                    ),
                    method = LoxxCentralUseCase::markTagAsLost,
                    messageSuccess = R.string.user_validation_lost_tag_deleted,
                    messageFailure = R.string.user_validation_lost_tag_failed
                )
                // The same call as DELETE_TAG, but it runs forceDisarm and reports with the
                // force-unset messages.
                ForceUnsetDeleteTagConfig.FORCE_UNSET -> receiver.connectCentral(
                    centralInfo = action.central.toCentralInfo().copy(
                        username = username.value,
                        password = password.value
                    ),
                    method = LoxxCentralUseCase::forceDisarm,
                    messageSuccess = R.string.user_validation_force_unset_success,
                    messageFailure = R.string.user_validation_force_unset_failed
                )
            } as Observable<Any>
        }
    }
}

/**
 * The use case's connectCentral in the form the effect calls it: shows progress, runs method on the
 * central and ends with the success or failure message.
 */
private fun ForceUnsetDeleteTagUseCase.connectCentral(
    centralInfo: CentralInfo,
    method: (LoxxCentralUseCase, CentralInfo) -> Completable,
    messageSuccess: Int,
    messageFailure: Int
): Observable<*> = ForceUnsetDeleteTagUseCase.connectCentral(this, centralInfo, method, messageSuccess, messageFailure)
