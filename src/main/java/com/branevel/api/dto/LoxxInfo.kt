package com.branevel.api.dto

/** What a central tells of itself before login: its id, its name and its system type. */
data class LoxxInfo(
    val identifier: String,
    val name: String,
    val type: LoxxSystem
)
