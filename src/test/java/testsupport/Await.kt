package testsupport

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.BaseTestConsumer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/*
 * Waiting in a test for an Rx source whose events reach the main thread (AndroidSchedulers.mainThread
 * is Robolectric's paused main looper, which the test thread runs): the looper is run while waiting.
 */

private fun <C : BaseTestConsumer<*, *>> C.awaitUntil(done: C.() -> Boolean): C {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) awaitTerminalEvent(10, TimeUnit.MILLISECONDS)
        check(System.currentTimeMillis() < deadline) { "no result within 30 s" }
    }
    return this
}

/** The first value; fails with the source's error. */
fun <T> Observable<T>.awaitFirst(): T = test().awaitUntil { valueCount() > 0 || isTerminated }.assertNoErrors().values().first()

fun <T> Single<T>.awaitValue(): T = test().awaitUntil { isTerminated }.assertNoErrors().values().first()

fun Completable.awaitDone() {
    test().awaitUntil { isTerminated }.assertNoErrors().assertComplete()
}

/** The error the source ends with (fails when it succeeds). */
fun Single<*>.awaitError(): Throwable = test().awaitUntil { isTerminated }.assertNoValues().errors().single()

fun Completable.awaitError(): Throwable = test().awaitUntil { isTerminated }.assertNotComplete().errors().single()
