/*
 * Callback that dispatches ResumeLogin.instance, then opens the system picker for external images
 * with request code 200, which AppSettingsFragment.onActivityResult accepts as a photo result.
 */
package com.bravenex.branevel.fragment.appsettings

import android.content.Intent
import android.provider.MediaStore
import com.bravenex.branevel.redux.ResumeLogin

internal class PickPhotoHandler(private val fragment: AppSettingsFragment) : () -> Unit {

    override fun invoke() {
        fragment.store.dispatch(ResumeLogin.instance)
        val imagePicker = fragment.imagePicker
        // gallery pick, answered in onActivityResult with request code 200
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        imagePicker.fragment.startActivityForResult(intent, 200)
    }
}
