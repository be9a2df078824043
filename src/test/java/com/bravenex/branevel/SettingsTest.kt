/*
 * Drives the app settings reached from the centrals list's toolbar icon. Each change is checked on
 * loxxPreferences and on what the app shows afterwards: the name greeting, saving and skipping the
 * PIN, auto-login to a chosen central, a picked header photo, and fingerprint unlock. The tests
 * that call reopen() check which first screen the app opens once a preference is set.
 */
package com.bravenex.branevel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import com.nabto.device.StandInCentral
import de.bravenex.styles.widget.AbusSwitch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.io.File
import de.bravenex.styles.widget.AbusInputField
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens

/** The app settings reached from the centrals list: the user's name, skipping the PIN, auto-login. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    /**
     * Returns the same Screens through apply, so the call chains after startAtCentrals().
     */
    private fun Screens.appSettings() = apply {
        click(R.id.toolbar_end_icon)
        at(R.id.appSettingsFragment)
    }

    @Test
    fun theNameGreetsTheUser() {
        val s = Screens().startAtCentrals().appSettings()
        s.type(R.id.appSettings_name, "Anna")
        s.done(R.id.appSettings_name)
        // The name is checked in the preferences first, then the test goes back and checks the
        // greeting on the centrals list.
        s.idle { s.app.loxxPreferences.username == "Anna" }
        s.back()
        s.at(R.id.centralsFragment)
        s.idle { s.shows("Anna") }
    }

    @Test
    fun saveAndSkipThePin() {
        val s = Screens().startAtCentrals().appSettings()
        s.toggle(R.id.appSettings_saveAndSkipAppPin)
        s.idle { s.app.loxxPreferences.autoLogin }
        // With autoLogin on, the reopened app is expected to land on the centrals list.
        s.reopen().at(R.id.centralsFragment)
    }

    @Test
    fun autoLoginToTheChosenCentral() {
        val s = Screens().startAtCentrals().appSettings()
        // Skipping the PIN is turned on first, and the test waits for it before the auto-login
        // central is chosen.
        s.toggle(R.id.appSettings_saveAndSkipAppPin)
        s.idle { s.app.loxxPreferences.autoLogin }
        val name = StandInCentral.get().name
        s.click(R.id.appsettings_autologin_container)
        s.at(R.id.autoLoginFragment)
        s.idle { s.shows(name) }
        s.click(name)
        s.at(R.id.appSettingsFragment)
        s.idle { (s.view(R.id.appSettings_autologin) as AbusInputField).inputValue == name }

        // With a central chosen, reopening is expected to land on that central's security screen
        // showing its locks.
        s.reopen().at(R.id.securityFragment)
        s.idle { s.shows("Front door") }
    }
    @Test
    fun aPickedHeaderPhoto() {
        val s = Screens().startAtCentrals().appSettings()
        val photo = File(s.app.cacheDir, "photo.png")
        // Writes an 8×8 PNG to the cache so that its bytes can be compared after the pick.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        s.click(R.id.appsettings_image_container)
        s.click(s.string(R.string.pick_photo))
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the pick intent with the file's Uri, as a gallery app would return it.
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        s.idle { !s.view(R.id.appsettings_text).isShown }
        // The stored header image file must hold exactly the picked photo's bytes.
        assertArrayEquals(photo.readBytes(), File(s.app.loxxPreferences.headerImage!!).readBytes())
    }

    /**
     * The biometric shadow is set before the screens start, so the app finds a fingerprint it can
     * authenticate with.
     */
    @Test
    fun fingerprintUnlockTurnsSkippingThePinOff() {
        // a device with a fingerprint enrolled
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        val s = Screens().startAtCentrals().appSettings()
        s.toggle(R.id.appSettings_saveAndSkipAppPin)
        s.idle { s.app.loxxPreferences.autoLogin }
        s.toggle(R.id.appSettings_fingerprint)
        // Turning the fingerprint on must also turn off the skip-PIN switch, so the reopened app
        // asks for the PIN.
        s.idle { s.app.loxxPreferences.fingerprint && !(s.view(R.id.appSettings_saveAndSkipAppPin) as AbusSwitch).isChecked }
        s.reopen().at(R.id.askPinFragment)
    }
}
