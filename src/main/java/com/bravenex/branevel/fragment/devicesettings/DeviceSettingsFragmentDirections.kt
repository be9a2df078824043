package com.bravenex.branevel.fragment.devicesettings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser

/**
 * Where the device settings screen goes once its central is removed from the app: the centrals
 * list, or the add screen when no central is left.
 */
class DeviceSettingsFragmentDirections private constructor() {

    private data class VersionNumberToCentralsFragment(val autoLoginTo: CentralWithUser?) : NavDirections {
        override val actionId: Int
            get() = R.id.versionNumberToCentralsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("autoLoginTo", autoLoginTo) }
    }

    private data class VersionNumberToFragmentOnboardingIntro(val wizard: Boolean) : NavDirections {
        override val actionId: Int
            get() = R.id.versionNumberToFragmentOnboardingIntro

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("wizard", wizard) }
    }

    companion object {
        fun versionNumberToCentralsFragment(autoLoginTo: CentralWithUser?): NavDirections =
            VersionNumberToCentralsFragment(autoLoginTo)

        fun versionNumberToFragmentOnboardingIntro(wizard: Boolean): NavDirections =
            VersionNumberToFragmentOnboardingIntro(wizard)
    }
}
