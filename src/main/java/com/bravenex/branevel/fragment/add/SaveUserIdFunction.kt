/*
 * Adjusts the stored auto-login user from a user count. A count of 1 with auto-login on stores the
 * saved user's id, a count above 1 with auto-login off clears it, and any other case leaves it
 * unchanged.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.redux.SaveCentral

class SaveUserIdFunction(private val useCase: AddLoxxUseCase, private val action: SaveCentral) : (Int?) -> Unit {
	override fun invoke(count: Int?) {
		if (count == 1 && useCase.loxxPreferences.isAutoLoginEnabled()) {
			useCase.loxxPreferences.autoLoginUserId = action.centralWithUser.user.id
		} else if (count!! > 1 && useCase.loxxPreferences.isAutoLoginEnabled().not()) {
			// reset user id when additional user is added
			useCase.loxxPreferences.autoLoginUserId = null
		}
	}
}
