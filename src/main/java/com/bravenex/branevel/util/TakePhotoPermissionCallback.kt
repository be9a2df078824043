/*
 * Handles the camera permission result. If permission is granted and an activity resolves the
 * intent, it creates an image file through the PhotoUtils target and saves its absolute path
 * there. It then passes a FileProvider URI for the file as the capture output and starts the
 * intent from the target's fragment with request code 100. A denied permission, no resolving
 * activity or a null file all end without any action.
 */
package com.bravenex.branevel.util

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider

internal class TakePhotoPermissionCallback(private val intent: Intent,
                                  private val target: PhotoUtils)
    : (Boolean) -> Unit {

    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            val packageManager = target.fragment.requireActivity().packageManager

            if (intent.resolveActivity(packageManager) != null) {
                target.createImageFile()?.let { imageFile ->
                    target.imagePath = imageFile.absolutePath

                    val fragment = target.fragment
                    val context = fragment.requireActivity()
                    val authority = target.packageName + ".provider"

                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(context, authority, imageFile))

                    fragment.startActivityForResult(intent, 100)
                }
            }
        }
    }
}
