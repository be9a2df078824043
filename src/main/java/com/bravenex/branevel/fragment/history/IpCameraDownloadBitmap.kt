/*
 * Saves downloaded image bytes for one record: invoking it with the bytes saves a copy of the
 * bound entity with bitmap set to them, subscribed on the repository's default scheduler.
 */
package com.bravenex.branevel.fragment.history

import com.bravenex.branevel.database.entity.ImageRecordEntity
import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl
import io.reactivex.Completable

class IpCameraDownloadBitmap(private val useCase: IpCameraUseCase, private val entity: ImageRecordEntity): (ByteArray) -> Completable {

    override fun invoke(data: ByteArray): Completable {
        // Throws ClassCastException if the use case holds any other repository implementation.
        val repository = useCase.cameraRepository as CameraRecordsRepositoryImpl
        return repository.recordsDao.saveImageRecord(entity.copy(bitmap = data))
            .subscribeOn(repository.schedulers.createDefault())

    }

}
