/*
 * No-argument callback that dispatches PhotoPicked(null) to the fragment's store, the action a
 * picked photo sends with its path.
 */
package com.bravenex.branevel.fragment.appsettings

import com.bravenex.branevel.redux.PhotoPicked

internal class ClearPhotoHandler(private val fragment: AppSettingsFragment) : () -> Unit {

    override fun invoke() {
        fragment.store.dispatch(PhotoPicked(null))
    }
}
