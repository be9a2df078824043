/*
 * Records are written through the repository's recordsDao and read back through
 * observeImageRecords and observeVideoRecords, filtered to one day, camera number 3 and central
 * "C1". The neighbouring rows must all be filtered out: an image a minute before midnight, an
 * image from camera 4, and a video on the next day. A later saveImageRecord with the same uri must
 * replace the stored row, so its bitmap comes back.
 */
package com.bravenex.branevel.repository

import android.app.Application
import app.inject.ApplicationModule
import app.inject.RepositoryModule
import app.injection.AppComponent
import com.bravenex.branevel.database.entity.ImageRecordEntity
import com.bravenex.branevel.database.entity.VideoRecordEntity
import com.bravenex.ipcamapi.data.ICEvent
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import testsupport.AppTestRunner

/** A camera's image and video records as the history screens download them and read them by day. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CameraRecordsRepositoryImplTest {
    private val graph = AppComponent(ApplicationModule(RuntimeEnvironment.getApplication()), retrofit2.a_2(), r9_2(13), kotlin.b_2())
    private val repository = RepositoryModule(r9_2(13), graph.userApi, graph.backgroundDispatcher, 0).get() as CameraRecordsRepositoryImpl

    @Test
    fun storesRecordsAndReadsThemBackByDay() {
        val day = LocalDate.of(2024, 3, 5)
        // The range runs from midnight to the next midnight in the system zone, so the test holds
        // in any zone; dayBefore at 23:59 on the previous day falls just outside it.
        val start = day.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val end = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        val image = ImageRecordEntity("http://cam/1.jpg", start.plusSeconds(60), null, 3, "C1")
        val dayBefore = ImageRecordEntity("http://cam/0.jpg", start.minusSeconds(60), null, 3, "C1")
        val otherCamera = ImageRecordEntity("http://cam/2.jpg", start.plusSeconds(90), null, 4, "C1")
        // The second save reuses image's uri with a bitmap, and the read below expects one row
        // with bytes 1, 2, so it must overwrite rather than add.
        repository.recordsDao.saveImageRecords(listOf(image, dayBefore, otherCamera))
            .andThen(repository.recordsDao.saveImageRecord(image.copy(bitmap = byteArrayOf(1, 2))))
            .subscribeOn(Schedulers.io()).blockingAwait()
        val images = repository.observeImageRecords(start, end, 3, "C1").blockingFirst()
        assertEquals(listOf(image.uri), images.map { it.uri })
        assertArrayEquals(byteArrayOf(1, 2), images.single().bitmap)

        val video = VideoRecordEntity("alarm", "rtsp://cam/1", start.plusSeconds(10), start.plusSeconds(70), ICEvent.Other, 3, "C1")
        val nextDay = video.copy(uri = "rtsp://cam/2", startTime = end.plusSeconds(10), endTime = end.plusSeconds(20))
        repository.recordsDao.saveVideoRecords(listOf(video, nextDay)).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf(video), repository.observeVideoRecords(start, end, 3, "C1").blockingFirst())
    }
}
