package com.bravenex.branevel

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.bravenex.branevel.database.entity.CentralWithUser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens

/** A central's device settings, reached by the gear in the centrals list. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeviceSettingsTest {
    /**
     * The password defaults to user1234; null starts the central with no stored password, which
     * the remember test needs.
     */
    private fun settings(password: String? = "user1234") = Screens().startAtCentrals(password = password).apply {
        click(R.id.item_device_edit)
        at(R.id.deviceSettingsFragment)
        idle { shows(StandInCentral.get().name) }
    }

    /**
     * Reads the store's current state and collects the password each listed central holds.
     */
    private fun Screens.storedPasswords() = app.store.state.blockingFirst().centrals.map { (it as CentralWithUser).getPassword() }

    private fun user() = StandInCentral.get().users.first { it.username == "user" }

    @Test
    fun aPasswordTheCentralTakesIsRemembered() {
        val s = settings(password = null)
        s.type(R.id.device_settings_passwordInput, "user1234")
        // The remember switch can be tapped only once it is enabled after a password is typed, so
        // the test waits for that.
        s.idle { s.view(R.id.device_settings_rememberPasswordSwitch).isEnabled }
        s.click(R.id.device_settings_rememberPasswordSwitch)
        // Submitting the field should leave exactly one stored password, user1234, in the store.
        s.done(R.id.device_settings_passwordInput)
        s.idle { s.shows(s.string(R.string.device_settings_password_changed)) }
        s.idle { s.storedPasswords() == listOf("user1234") }
    }

    @Test
    fun changeTheCentralsPassword() {
        val s = settings()
        s.click(R.id.device_settings_changePasswordInput)
        s.at(R.id.changePasswordFragment)
        s.type(R.id.changePassword_currentPasswordInput, "user1234")
        s.type(R.id.changePassword_newPasswordInput, "new!pass1")
        s.type(R.id.changePassword_reenterPasswordInput, "new!pass1")
        s.click(R.id.toolbar_end_icon)
        s.idle { s.shows(s.string(R.string.device_settings_password_changed)) }
        assertEquals("new!pass1", user().password)
    }

    @Test
    fun shareAccessAsQrCodeAndCode() {
        val s = settings()
        val id = StandInCentral.get().identifier
        s.click(R.id.device_settings_shareButton)
        s.at(R.id.shareAccessFragment)
        val qr = s.view(R.id.share_access_qr) as ImageView
        s.idle { qr.drawable is BitmapDrawable }
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        // Copies the QR image into an ARGB int array row by row, with a stride of one bitmap
        // width, which RGBLuminanceSource takes. QRCodeReader then decodes it and throws if it
        // finds no code, so the text must equal the central's identifier.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(id, read.text)

        s.click(R.id.share_access_copy_btn)
        s.idle { s.view(R.id.share_access_copied).visibility == View.VISIBLE }
        val clipboard = s.activity.getSystemService(ClipboardManager::class.java)
        // The first clipboard item must hold the same identifier that the QR code carries.
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun markALostTagDeleted() {
        val s = settings()
        s.click(R.id.device_settings_deleteTag)
        s.at(R.id.forceUnsetDeleteTagFragment)
        s.idle { s.view(R.id.force_unset_tag_button).isEnabled }
        s.click(R.id.force_unset_tag_button)
        s.confirm()
        s.idle { StandInCentral.get().lostTag && s.shows(s.string(R.string.user_validation_lost_tag_deleted)) }
    }

    @Test
    fun forceDisarm() {
        val s = settings()
        StandInCentral.get().armed = true
        s.click(R.id.device_settings_forceUnsetInput)
        s.at(R.id.forceUnsetDeleteTagFragment)
        // Unlike tag deletion, the force-unset button waits for the password to be typed before it
        // is enabled.
        s.type(R.id.force_unset_tag_password, "user1234")
        s.idle { s.view(R.id.force_unset_tag_button).isEnabled }
        s.click(R.id.force_unset_tag_button)
        s.confirm()
        s.idle { !StandInCentral.get().armed && s.shows(s.string(R.string.user_validation_force_unset_success)) }
    }

    @Test
    fun removeTheOnlyCentral() {
        val s = settings()
        s.click(R.id.device_settings_removeFromAppButton)
        // With no other central left, removal lands on the add screen and empties the store.
        s.click(s.string(R.string.device_settings_remove_from_app_delete))
        s.at(R.id.addLoxxFragment)
        s.idle { s.app.store.state.blockingFirst().centrals.isEmpty() }
    }
}
