/*
 * Persists the CentralInfo returned by opening the admin tunnel; it converts the info with k_2.o
 * and inserts the result. The returned completable finishes when the insert does.
 */
package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.repository.CentralRepositoryImpl
import com.google.android.gms.internal.mlkit_common.k_2
import com.branevel.api.dto.CentralInfo
import io.reactivex.CompletableSource

internal class StoreCentralFunction(private val useCase: AdministrationUseCase) : (CentralInfo) -> CompletableSource {

    override fun invoke(withSecret: CentralInfo): CompletableSource {
        val entity = k_2.o(withSecret)
        // Throws ClassCastException if the use case holds any repository other than
        // CentralRepositoryImpl.
        return (useCase.centralRepository as CentralRepositoryImpl).insertCentral(entity)
    }
}
