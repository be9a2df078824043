/*
 * Dispatches ResumeLogin and then asks the fragment's shared image picker to take a photo.
 */
package com.bravenex.branevel.fragment.devicesettings

import com.bravenex.branevel.redux.ResumeLogin

class TakePhotoClickHandler(private val fragment: DeviceSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.store.dispatch(ResumeLogin.instance)
        fragment.imagePicker.takePhoto()
    }
}
