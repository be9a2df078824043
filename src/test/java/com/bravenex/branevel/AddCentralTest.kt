/*
 * Drives the add-central flow through Screens. Each test starts unlocked on the add screen,
 * reaches a central by typed id, LAN discovery or a scanned camera frame, and checks which screen
 * and text follow. Screens.idle polls a condition until it holds, so each step waits for the
 * lookup, login or navigation before the next click.
 */
package com.bravenex.branevel

import android.Manifest
import android.view.View
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.otaliastudios.cameraview.CameraView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner
import testsupport.Screens
import java.net.Socket

/** Adding a central (typed id, found on the LAN, QR image) and logging in to it. */
@RunWith(AppTestRunner::class)
class AddCentralTest {
    /**
     * The same id is typed in one test and expected in the LAN list in others, so the typed and
     * discovered paths reach the same central.
     */
    private val id = "a1b2c3d4e5f6a7b8c9d0a1b2c3d4e5f6a7b8c9d0.central.lock.example"

    /** Unlocked with auto-login and no central: the add screen. */
    private fun addScreen() = Screens().start {
        // Both are set inside start's block, before the app picks its first screen; the at() check
        // then confirms it landed on the add screen.
        it.loxxPreferences.pin = "123456"
        it.loxxPreferences.autoLogin = true
    }.at(R.id.addLoxxFragment)

    @Test
    fun typedIdThenLogin() {
        val s = addScreen()
        s.click(R.id.add_loxx_manual)
        s.at(R.id.addLoxxManualFragment)
        s.type(R.id.add_loxx_manual_input, id)
        s.idle { s.view(R.id.add_loxx_manual_continue).isEnabled }
        s.click(R.id.add_loxx_manual_continue)
        s.at(R.id.addLoxxFragment)
        s.idle { s.shows(s.string(R.string.bottom_sheet_action_login_as_user)) }
        s.click(s.string(R.string.bottom_sheet_action_login_as_user))
        s.at(R.id.loxxLoginFragment)
        s.type(R.id.login_username, "user")
        s.type(R.id.login_password, "user1234")
        s.click(R.id.login_button)
        s.at(R.id.centralsFragment)
        s.idle { s.shows("Stand-in central") }
    }

    @Test
    fun aTypedIdCorrectedBeforeContinueIsTheOneLookedUp() {
        val s = addScreen()
        s.click(R.id.add_loxx_manual)
        s.at(R.id.addLoxxManualFragment)
        // An id that differs only in its first character is enough to enable Continue; the lookup
        // must then use the retyped correct id.
        s.type(R.id.add_loxx_manual_input, "f" + id.drop(1))
        s.idle { s.view(R.id.add_loxx_manual_continue).isEnabled }
        s.type(R.id.add_loxx_manual_input, id)
        s.click(R.id.add_loxx_manual_continue)
        s.at(R.id.addLoxxFragment)
        s.idle { s.shows(s.string(R.string.bottom_sheet_action_login_as_user)) }
    }

    @Test
    fun foundOnTheLanThenAWrongPasswordRefused() {
        val s = addScreen()
        // Waits until discovery lists the central under its id before tapping it.
        s.idle { s.shows(id) }
        s.click(id)
        s.click(s.string(R.string.bottom_sheet_action_login_as_user))
        s.at(R.id.loxxLoginFragment)
        s.type(R.id.login_username, "user")
        s.type(R.id.login_password, "wrong")
        s.click(R.id.login_button)
        s.idle { s.shows(s.string(R.string.login_err_std_msg)) }
        s.click(s.string(R.string.common_ok))
        // Dismissing the error leaves the user on the login screen to try again.
        assertEquals(R.id.loxxLoginFragment, s.destination)
    }

    @Test
    fun foundOnTheLanConfiguredAsAdministratorThenItsDeviceSettings() {
        val s = addScreen()
        s.idle { s.shows(id) }
        s.click(id)
        s.click(s.string(R.string.bottom_sheet_action_configure_as_admin))
        s.at(R.id.administrationFragment)
        val web = shadowOf(s.view(R.id.administration_webView) as WebView)
        // The admin page loads asynchronously; a non-null last URL shows the web view was pointed
        // at it.
        s.idle { web.lastLoadedUrl != null }
        s.back()
        s.at(R.id.centralsFragment)
        // leaving the page closes the tunnel on the central's web port
        s.idle { runCatching { Socket("127.0.0.1", 8080).close() }.isFailure }
        s.idle { s.shows(s.string(R.string.device_administrator)) }
        s.click(R.id.item_device_edit)
        s.at(R.id.deviceSettingsFragment)
    }

    @Test
    fun qrImageWithTheEmptyKeyIsAnInvalidCode() {
        val s = addScreen()
        shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA)
        s.click(R.id.add_loxx_scan_qr)
        val camera = s.view(R.id.add_loxx_qr_view) as CameraView
        s.idle { camera.visibility == View.VISIBLE }

        // the camera hands the view a frame showing a QR code
        val size = 400
        val code = QRCodeWriter().encode("not a central", BarcodeFormat.QR_CODE, size, size)
        // NV21 frame: 400×400 = 160000 luma bytes, row-major with x = i % size and y = i / size.
        // Dark modules are 0 and light ones are -1 (0xFF). The remaining 80000 chroma bytes are
        // -128, which is neutral, giving 240000 bytes in all.
        val nv21 = ByteArray(size * size * 3 / 2) { i ->
            if (i < size * size && code[i % size, i / size]) 0 else if (i < size * size) -1 else -128
        }
        s.scanFrame(nv21, size, size)

        s.idle { s.shows(s.string(R.string.add_loxx_qr_invalid)) }
        s.click(s.string(R.string.common_ok))
        assertEquals(R.id.addLoxxFragment, s.destination)
    }
}
