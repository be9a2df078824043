/*
 * Groups a central entity with a list of central users.
 */
package com.bravenex.branevel.database.entity

data class CentralWithUsers(
    val centralEntity: CentralEntity,
    val users: List<CentralUser>
)
