package com.branevel.api.dto

import java.io.Serializable

/** A central as the app knows it: its id and name, the user's credentials and its secret. */
data class CentralInfo @JvmOverloads constructor(
    val identifier: String,
    val name: String,
    val username: String?,
    val password: String?,
    val secret1: String?,
    val type: LoxxSystem,
    val role: String? = null
) : Serializable
