/*
 * Writes a SelectCentralForAutologin choice to preferences: a central enables auto login for its
 * user id, and null disables it.
 */
package com.bravenex.branevel.fragment.autologin

class AutoLoginCentralHandler(val feature: AutoLoginFeature) : (SelectCentralForAutologin) -> Unit {
    override fun invoke(action: SelectCentralForAutologin) {
        val centralId: String? = action.central?.user?.id
        feature.preferences.autoLoginEnabledByUser = (centralId != null)
        feature.preferences.autoLoginUserId = centralId
    }
}
