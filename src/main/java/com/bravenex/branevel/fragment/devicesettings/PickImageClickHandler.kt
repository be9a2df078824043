/*
 * Opens the gallery so the user can pick an image. It first dispatches ResumeLogin, then starts an
 * ACTION_PICK intent for image types with request code 200, which the fragment's onActivityResult
 * accepts.
 */
package com.bravenex.branevel.fragment.devicesettings

import android.content.Intent
import android.provider.MediaStore
import com.bravenex.branevel.redux.ResumeLogin

class PickImageClickHandler(private val fragment: DeviceSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.store.dispatch(ResumeLogin.instance)
        val imagePicker = fragment.imagePicker
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        imagePicker.fragment.startActivityForResult(intent, 200)
    }
}
