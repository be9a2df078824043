/*
 * Hands the given list unchanged to the DAO's saveToursPresets and subscribes the save on the
 * repository's default scheduler.
 */
package com.bravenex.branevel.fragment.history

import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl
import io.reactivex.Completable

class IpCameraDownloadToursPresets(private val useCase: IpCameraUseCase): (List<Any>) -> Completable {

    override fun invoke(entities: List<Any>): Completable {
        val repository = useCase.cameraRepository as CameraRecordsRepositoryImpl
        return repository.recordsDao.saveToursPresets(
            entities
        ).subscribeOn(repository.schedulers.createDefault())
    }

}
