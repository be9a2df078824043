package com.bravenex.branevel

import com.nabto.device.StandInCentral
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Screens
import java.util.concurrent.TimeUnit

/** A user logged in to a central who leaves the app untouched for 60 seconds is logged out. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IdleLogoutTest {
    // the app times the idle minute on Rx's computation scheduler: the test moves this clock instead
    private val clock = TestScheduler()

    @After
    fun realClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    private fun Screens.wait(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle()
    }

    @Test
    fun loggedOutAfterAnIdleMinute() {
        val s = Screens().startAtCentrals()
        s.click(StandInCentral.get().name)
        s.at(R.id.securityFragment)
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        s.touch()
        s.wait(59)
        s.touch()
        s.wait(59)
        assertEquals(R.id.securityFragment, s.destination)
        s.wait(1)
        s.at(R.id.centralsFragment)
    }
}
