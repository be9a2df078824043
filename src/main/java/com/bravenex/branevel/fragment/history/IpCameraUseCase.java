/*
 * Runs download operations for one camera. Each method asks the repository for remote data and
 * turns the result into a Completable through flatMapCompletable, passing the value to a handler
 * object built with this use case. The repository field is typed as the interface, but every call
 * casts it to IpCameraRepositoryImpl, which is also the only type the constructor accepts.
 * cameraEntity is read by PresetMerger when building rows.
 */
package com.bravenex.branevel.fragment.history;

import androidx.annotation.NonNull;

import com.bravenex.ipcamapi.data.ICImage;
import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.fragment.autologin.CallbackAdapter;
import com.bravenex.branevel.repository.CameraRecordsRepository;
import com.bravenex.branevel.repository.IpCameraRepository;
import com.bravenex.branevel.repository.IpCameraRepositoryImpl;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.Functions;

import io.reactivex.Completable;

import org.threeten.bp.Instant;

public final class IpCameraUseCase {
    @NonNull
    public final IpCameraRepository repository;
    public final CameraRecordsRepository cameraRepository;
    public final CameraEntity cameraEntity;

    public IpCameraUseCase(@NonNull IpCameraRepositoryImpl repository, CameraRecordsRepository cameraRepository, CameraEntity cameraEntity) {
        this.repository = repository;
        this.cameraRepository = cameraRepository;
        this.cameraEntity = cameraEntity;
    }

    public final Completable downloadBitmap(@NonNull ImageRecordEntity imageRecordEntity) {
        // Wraps the record's date-time and URI in an ICImage so that the repository downloads that
        // one image. The handler is built with the record itself, so the result can be matched
        // back to that record.
        return ((IpCameraRepositoryImpl)repository).downloadBitmap(new ICImage(imageRecordEntity.getDateTime(), imageRecordEntity.getUri(), null)).flatMapCompletable(new CallbackAdapter(12, new IpCameraDownloadBitmap(this, imageRecordEntity)));
    }

    public final Completable downloadImages(Instant from, Instant until) {
        // Downloads the images between the two instants and hands them to the images handler.
        return ((IpCameraRepositoryImpl)repository).downloadImages(from, until).flatMapCompletable(new CallbackAdapter(11, new IpCameraDownloadImages(this)));
    }

    public final Completable downloadRecords(Instant from, Instant to) {
        // Same pattern as downloadImages, for records between the two instants.
        return ((IpCameraRepositoryImpl)repository).downloadRecords(from, to).flatMapCompletable(new CallbackAdapter(10, new IpCameraDownloadRecords(this)));
    }

    public final Completable downloadToursPresets() {
        // zipArray waits for both the tours and the presets Singles to succeed, then PresetMerger
        // joins them into one list. If either download fails, the returned Completable fails and
        // the handler never runs.
        return Single.zipArray(Functions.toFunction(new PresetMerger(this)), new SingleSource[]{((IpCameraRepositoryImpl)repository).downloadTours(), ((IpCameraRepositoryImpl)repository).downloadPresets()}).flatMapCompletable(new CallbackAdapter(13, new IpCameraDownloadToursPresets(this)));
    }
}
