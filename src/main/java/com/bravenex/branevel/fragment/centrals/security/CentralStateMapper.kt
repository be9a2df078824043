/*
 * Wraps each central state entity in RetrieveCentralStateSuccessful. It reads the shared flag at
 * mapping time, so the value depends on whether ResetFlagFunction has already run.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.database.entity.CentralStateEntity
import com.bravenex.branevel.redux.RetrieveCentralStateSuccessful
import kotlin.jvm.internal.Ref

class CentralStateMapper(private val resetFlagHolder: Ref.BooleanRef) : (CentralStateEntity) -> RetrieveCentralStateSuccessful {
    override fun invoke(entity: CentralStateEntity) = RetrieveCentralStateSuccessful(resetFlagHolder.element, entity)
}
