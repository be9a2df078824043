/*
 * Saves a list of camera video records as VideoRecordEntity rows in one DAO call, subscribed on
 * the repository's default scheduler. Each row copies uri, start time, end time and event, and
 * carries the camera's identifier and central identifier.
 */
package com.bravenex.branevel.fragment.history

import com.bravenex.ipcamapi.data.ICRecord
import com.bravenex.branevel.database.entity.VideoRecordEntity
import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl
import io.reactivex.Completable

class IpCameraDownloadRecords(private val useCase: IpCameraUseCase): (List<ICRecord>) -> Completable {

    override fun invoke(records: List<ICRecord>): Completable {
        val repository = useCase.cameraRepository as CameraRecordsRepositoryImpl
        return repository.recordsDao.saveVideoRecords(
            records.map {
                VideoRecordEntity(
                    it.title ?: "",
                    it.uri,
                    it.startTime,
                    it.endTime,
                    it.event,
                    useCase.cameraEntity.identifier,
                    useCase.cameraEntity.centralIdentifier
                )
            }
        ).subscribeOn(repository.schedulers.createDefault())
    }

}
