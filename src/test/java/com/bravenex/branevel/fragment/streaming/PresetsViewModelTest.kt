package com.bravenex.branevel.fragment.streaming

import android.os.Bundle
import android.view.View
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.PresetEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class PresetsViewModelTest {

    /** The presets and tours sheet lists the camera's presets; one is gone to; a tour is started and stopped. */
    @Test
    fun presetGoneToAndTourStartedAndStopped() {
        CameraSite().use { site ->
            val camera = site.login().cameras.single()
            // The camera is passed as a Parcelable argument under the key "cameraEntity".
            val sheet = PresetsToursFragment().apply { arguments = Bundle().apply { putParcelable("cameraEntity", camera as android.os.Parcelable) } }
            sheet.show(site.activity().supportFragmentManager, "Tours")
            // Only a finished load counts; items read while loading are ignored.
            val presets = site.await { sheet.viewModel.state.value?.takeIf { !it.loading }?.items }
            assertEquals(listOf("Preset 1", "Preset 2", "Preset 3", "Preset 4"), presets.map { (it as PresetEntity).title })
            sheet.viewModel.onItemClicked(presets[1] as PresetEntity)
            site.await { site.camera!!.position.takeIf { it.contentEquals(intArrayOf(20, 10, 0)) } }

            sheet.requireView().findViewById<View>(R.id.presets_tours_btn_tours).performClick()
            val tour = site.await { sheet.viewModel.state.value?.items?.firstOrNull() } as PresetEntity
            assertEquals(true, tour.isTour)
            sheet.viewModel.onItemClicked(tour)
            // The camera runs the tour with the same identifier as the clicked item.
            site.await { site.camera!!.runningTour?.takeIf { it == tour.identifier } }
            sheet.viewModel.onItemClicked(tour)
            // A second click on the same tour stops it, leaving no running tour.
            site.await { true.takeIf { site.camera!!.runningTour == null } }
        }
    }
}
