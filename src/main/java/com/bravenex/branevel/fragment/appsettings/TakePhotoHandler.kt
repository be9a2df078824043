package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.ResumeLogin

/**
 * Callback that dispatches ResumeLogin.instance, then asks the fragment's PhotoUtils to take a
 * photo.
 */
internal class TakePhotoHandler(private val fragment: AppSettingsFragment) : () -> Unit {

    override fun invoke() {
        fragment.store.dispatch(ResumeLogin.instance)
        fragment.imagePicker.takePhoto()
    }
}
