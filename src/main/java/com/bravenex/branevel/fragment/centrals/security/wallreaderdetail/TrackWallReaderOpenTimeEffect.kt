package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail

import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.redux.Init as TrackWallReaderOpenTimeAction
import com.bravenex.branevel.redux.WallReaderUpdated as WallReaderOpenTimeUpdated
import com.bravenex.branevel.repository.CentralStateRepository
import io.reactivex.Observable
import org.threeten.bp.Instant
import kotlin.reflect.e_2

/**
 * Follows the lock of every [TrackWallReaderOpenTimeAction] and emits the remaining open time in
 * milliseconds, or null once it has run out.
 */
class TrackWallReaderOpenTimeEffect(
    private val useCase: WallReaderDetailUseCase
) : (Observable<Any>, () -> Any) -> Observable<*>, e_2 {

    override fun invoke(actions: Observable<Any>, state: () -> Any): Observable<*> =
        actions.ofType(TrackWallReaderOpenTimeAction::class.java).switchMap { action ->
            val updates = (useCase.securityRepository as CentralStateRepository).observeLockById(action.lockEntity.id) as Observable<LockEntity>
            // Remaining time is openUntil minus now: an openUntil of 10000 ms epoch at 7500 ms now
            // gives 2500; a zero, negative or missing result gives null.
            updates.map { updated: LockEntity ->
                val remaining = updated.openUntil
                    ?.minusMillis(Instant.now().toEpochMilli())
                    ?.toEpochMilli()
                    ?.takeIf { it > 0L }
                // Sets the tag for the next log call on every tree
                for (tree in yd.b_2.c) {
                    tree.a.set("WallReaderProgress")
                }
                yd.a_2.f()
                WallReaderOpenTimeUpdated(remaining)
            }
        }
}
