/*
 * Flips the favorite mark of a clicked lock or hotkey entry through its DAO, keyed by the entry's
 * entity id. The returned stream never emits an action; it only completes.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.HotkeyUsageHistory
import com.bravenex.branevel.database.entity.LockUsageHistory
import com.bravenex.branevel.redux.IconClicked
import com.bravenex.branevel.redux.RetrieveAction
import com.bravenex.branevel.repository.CentralStateRepository as SecurityRepositoryImpl
import io.reactivex.Observable

class IconClickedFunction(private val securityUseCase: SecurityUseCase) : (IconClicked) -> Observable<RetrieveAction> {
    override fun invoke(p1: IconClicked): Observable<RetrieveAction> {

        val abstractItem = p1.item

        // Locks and hotkeys use separate DAOs. Any other item type falls through to the empty
        // result.
        if (abstractItem is LockUsageHistory) {
            val securityRepository = securityUseCase.securityRepository as SecurityRepositoryImpl
            // onErrorComplete swallows a failed toggle, so the error cannot end the outer effect
            // stream. andThen(empty) then adapts the Completable to the Observable type.
            return securityRepository.lockDao.toggleFavorite(abstractItem.entity.id)
                .observeOn(securityRepository.schedulers.createDefault())
                .onErrorComplete()
                .andThen(Observable.empty())
        } else if (abstractItem is HotkeyUsageHistory) {
            // This is the same sequence as the lock branch, but against the hotkey DAO.
            val securityRepository = securityUseCase.securityRepository as SecurityRepositoryImpl
            return securityRepository.hotkeyDao.toggleFavorite(abstractItem.entity.id)
                .observeOn(securityRepository.schedulers.createDefault())
                .onErrorComplete()
                .andThen(Observable.empty())
        }
        return Observable.empty()
    }
}
