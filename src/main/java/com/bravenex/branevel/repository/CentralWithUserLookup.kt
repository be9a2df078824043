/*
 * Finds the central with the given identifier and, within it, the user with the given username,
 * emitting them as one pair or completing empty if either is missing.
 */
package com.bravenex.branevel.repository

import com.bravenex.branevel.database.entity.CentralUser
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.database.entity.CentralWithUsers
import io.reactivex.Observable

class CentralWithUserLookup(
    private val centralIdentifier: String,
    private val username: String
) : (List<CentralWithUsers>) -> Observable<CentralWithUser> {
    override fun invoke(t: List<CentralWithUsers>): Observable<CentralWithUser> {
        // With duplicate identifiers, find keeps the first match in list order.
        val central = t.find { it.centralEntity.identifier == centralIdentifier }
        val user: CentralUser? = central?.users?.find { it.username == username }
        return if (central != null && user != null) {
            Observable.just(CentralWithUser(central.centralEntity, user))
        } else {
            Observable.empty()
        }
    }
}
