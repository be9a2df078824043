/*
 * Holds a hotkey record for a user, central and identifier, and gives a display name that falls
 * back to a prefix plus the identifier when name is null.
 */
package com.bravenex.branevel.database.entity

import android.content.Context
import com.bravenex.branevel.R

data class HotKeyEntity(
	val id: String,
	val centralId: String,
	val identifier: Int,
	val username: String?,
	val favored: Boolean,
	val name: String?,
) {

	/**
	 * Derives id as username:centralId:identifier; a null username becomes the text null, so null,
	 * "c1", 3 gives "null:c1:3".
	 */
	constructor(
		centralId: String,
		identifier: Int,
		username: String?,
		favored: Boolean,
		name: String?,
	) : this("${username}:${centralId}:$identifier", centralId, identifier, username, favored, name)

	fun getReadableName(context: Context) = name ?: "${context.getString(R.string.loxx_hotkey_item_title)} $identifier"

	fun getReadableName(prefix: String) = name ?: "$prefix $identifier"
}
