/*
 * Turns a list of images reported by the camera into image records and saves them in a single DAO
 * call, subscribed on the repository's default scheduler. Each record takes the image's uri and
 * time and leaves its third field null. It is tagged with the identifier and central identifier of
 * the use case's camera.
 */
package com.bravenex.branevel.fragment.history

import com.bravenex.ipcamapi.data.ICImage
import com.bravenex.branevel.database.entity.ImageRecordEntity
import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl
import io.reactivex.Completable

class IpCameraDownloadImages(private val useCase: IpCameraUseCase): (List<ICImage>) -> Completable {

    override fun invoke(images: List<ICImage>): Completable {
        val repository = useCase.cameraRepository as CameraRecordsRepositoryImpl
        return repository.recordsDao.saveImageRecords(
            images.map {
                ImageRecordEntity(
                    it.uri,
                    it.time,
                    null,
                    useCase.cameraEntity.identifier,
                    useCase.cameraEntity.centralIdentifier
                )
            }
        ).subscribeOn(repository.schedulers.createDefault())
    }

}
