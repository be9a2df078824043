/*
 * Tests the reduxStore extension on an Observable of actions. The store emits the initial state,
 * then the state after each reduced action. It hands every effect the action stream and a reader
 * of the current state, and dispatches whatever the effects emit as further actions. Errors from
 * the reducer, completion of the actions and disposal must each pass through the store.
 */
package com.dranolio.rxredux

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class ReduxStoreTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own subject.
     */
    private val actions = PublishSubject.create<Int>()

    @Test
    fun reducesActionsAndDispatchesWhatAnEffectEmits() {
        // On action 1 the effect answers with the state it reads plus 100.
        val effect: (Observable<Int>, () -> Int) -> Observable<Int> =
            { input, state -> input.filter { it == 1 }.map { state() + 100 } }
        val states = actions.reduxStore(0, listOf(effect)) { state, action -> state + action }.test()

        actions.onNext(1)
        actions.onNext(2)

        // Trace: 0 at the start; action 1 gives 1; the effect reads 1 and emits 101, which gives
        // 102; action 2 gives 104.
        states.assertValues(0, 1, 102, 104)
    }

    @Test
    fun aThrowingReducerEndsTheStoreWithReducerException() {
        val failure = IllegalStateException("bad action")
        val states = actions.reduxStore(0, emptyList()) { state, action ->
            if (action == 5) throw failure else state + action
        }.test()

        actions.onNext(2)
        actions.onNext(5)

        states.assertValues(0, 2)
        // The exception wraps the reducer's own throwable and names the state and action it failed
        // on.
        states.assertError { it is ReducerException && it.cause === failure && it.message!!.contains("state = '2', action = '5'") }
        // Once the store ends in error, it must have unsubscribed from the actions.
        assertFalse(actions.hasObservers())
    }

    @Test
    fun upstreamEndAndDisposeReachTheStore() {
        val completed = actions.reduxStore(0, emptyList()) { state, action: Int -> state + action }.test()
        actions.onComplete()
        // Completing the actions completes the store after only the initial state.
        completed.assertValues(0).assertComplete()

        val more = PublishSubject.create<Int>()
        val effectInput = PublishSubject.create<Int>()
        val effect: (Observable<Int>, () -> Int) -> Observable<Int> = { _, _ -> effectInput }
        val disposed = more.reduxStore(0, listOf(effect)) { state, action -> state + action }.test()
        assertTrue(more.hasObservers() && effectInput.hasObservers())
        disposed.dispose()
        // Disposing the store's subscriber unsubscribes from both the actions and the effect's
        // output.
        assertFalse(more.hasObservers() || effectInput.hasObservers())
    }

    @Test
    fun actionsThatEffectsEmitOnSeveralThreadsAreAllReduced() {
        // Two effects answer action 0 each from a thread of its own, as the app's effects answer
        // from the central's scheduler, io and the main thread.
        val effect: (Observable<Int>, () -> Int) -> Observable<Int> =
            { input, _ -> input.filter { it == 0 }.flatMap { Observable.range(1, 20_000).map { 1 }.subscribeOn(Schedulers.newThread()) } }
        val states = actions.reduxStore(0, listOf(effect, effect)) { state, action -> state + action }.test()

        actions.onNext(0)

        // The count is 40,002: the initial 0, the 0 from reducing action 0, and one state for each
        // of the 40,000 ones. The wait lasts up to 30 seconds.
        states.awaitCount(40_002, {}, 30_000)
        // The highest state must be 40,000, so no action reduced from another thread was lost.
        assertEquals(40_000, states.values().maxOrNull())
    }
}
