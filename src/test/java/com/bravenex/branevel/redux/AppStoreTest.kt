package com.bravenex.branevel.redux

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.database.entity.LockUsageHistory
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class AppStoreTest {

    /**
     * The app's one store, made by AppStoreFactory in the graph, joins all 21 use cases: one action
     * of each area runs end to end, to the state, the preferences, the central or the camera.
     */
    @Test
    fun oneActionOfEachAreaRunsEndToEnd() {
        CameraSite().use { site ->
            val store = site.store
            val preferences = site.app.loxxPreferences
            val emitted = store.scheduledEffects.test()
            fun awaitEmitted(type: Class<*>) = site.await { emitted.values().firstOrNull { type.isInstance(it) } }
            fun dispatch(vararg actions: Action) = actions.forEach { store.dispatch(it) }

            // The central added (add) and listed (centrals), logged in to (app base) with its locks
            // (security) and cameras (grid)
            dispatch(SaveCentral(site.centralWithUser, emptyList<Action>()))
            site.awaitState { it.centrals.isNotEmpty() }
            val camera = site.login().cameras.single() as CameraEntity
            val locks = site.awaitState { it.securityState.locks.lockList.size == 3 && it.camerasGridState.items.isNotEmpty() }
                .securityState.locks.lockList.map { (it as LockUsageHistory).entity }
            // The app PIN set up, asked for and changed
            dispatch(PinEntered4("135790"), ReEnterPin("135790"), ShowPinEntry.instance)
            site.await { preferences.pin.takeIf { it == "135790" } }
            dispatch(EnterPin("135790"), CameraStopped.INSTANCE)
            awaitEmitted(PinActionDefault::class.java)
            dispatch(PinEntered("135790"), PinEntered2("246802"), PinEntered3("246802"), ClearPinInput.INSTANCE)
            site.await { preferences.pin.takeIf { it == "246802" } }
            // GDPR note, app settings, usage notes
            dispatch(ShowOverview.instance, NameChanged("Eve"), ReloadAction.INSTANCE)
            site.await { preferences.takeIf { it.isGdprAccepted && it.username == "Eve" } }
            // The camera-models list's download told of (none is served here)
            site.await { emitted.values().dropWhile { it != ReloadAction.INSTANCE }.firstOrNull { it is DialogAction } }
            // Camera areas: PTZ, pager, image and video history; logs and their export
            dispatch(GetCapabilities(camera), SimpleActions.Close, GetImagesAction(camera), GetRecords(camera), LogActionClear.instance, LogFilterSeekbar(1))
            site.awaitState { s ->
                s.ptzState.model != null && s.cameraPagerState.ptzActive && s.cameraImageHistoryState.images.isNotEmpty() &&
                    s.videoHistoryState.records.isNotEmpty() && s.logHomeState.allItems.isNotEmpty()
            }
            awaitEmitted(AppResumed::class.java)
            // Lock detail, wall reader, administration and, last as it logs out, the lost tag
            dispatch(OpenLock(locks[0], true), OpenWallReader(locks[2]))
            site.await { site.central.locks.takeIf { l -> l[0].openUntil > 0 && l[2].openUntil > 0 } }
            // The central as stored at login, with its secret
            val central = site.awaitState { (it.centrals.single() as CentralWithUser).getSecret1() != null }.centrals.single() as CentralWithUser
            dispatch(OpenTunnel(central.toCentralInfo()))
            awaitEmitted(OpenTunnelDefault::class.java)
            // Leaving the administration screen closes the tunnel (its onDestroyView dispatches Logout)
            dispatch(Logout.INSTANCE)
            site.await { runCatching { java.net.Socket("127.0.0.1", 8080).close() }.exceptionOrNull() }
            dispatch(UsernameEntered("user"), PasswordEntered("user1234"), ButtonClicked(central))
            site.await { site.central.lostTag.takeIf { it } }
        }
    }
}
