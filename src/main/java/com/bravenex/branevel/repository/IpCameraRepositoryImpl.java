package com.bravenex.branevel.repository;

import base.BaseRepository;
import scheduling.SchedulerHolder;
import com.bravenex.ipcamapi.data.ICImage;
import com.bravenex.ipcamapi.data.ICMovement;
import com.bravenex.ipcamapi.data.ICPreset;
import com.bravenex.ipcamapi.data.ICRecord;
import com.bravenex.ipcamapi.data.ICTour;
import com.bravenex.ipcamapi.data.ICZoom;
import com.bravenex.ipcamapi.data.IPCamera;
import com.bravenex.ipcamapi.managers.CameraControllerManager;
import com.bravenex.ipcamapi.managers.ManagerTask;
import com.bravenex.branevel.database.entity.CameraEntity;
import io.reactivex.internal.operators.completable.d_2;
import io.reactivex.internal.operators.mixed.a_2;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.g_2;

import org.threeten.bp.Instant;

/**
 * Every operation begins with getController, so each call builds a new controller task from
 * cameraEntity.
 */
public final class IpCameraRepositoryImpl extends BaseRepository implements IpCameraRepository {

	public final CameraEntity cameraEntity;

	public final CameraControllerManager controllerManager;


	public IpCameraRepositoryImpl(CameraEntity cameraEntity, CameraControllerManager cameraControllerManager, SchedulerHolder scheduler) {
		super(scheduler);
		this.cameraEntity = cameraEntity;
		this.controllerManager = cameraControllerManager;
	}


	public final a_2 getControllerState() {
		return new a_2(2, this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(8, IpCameraRepositoryImpl$getControllerState$1.INSTANCE));
	}

	/**
	 * Operations with arguments create a new lambda on every call. Operations without arguments
	 * reuse a shared INSTANCE.
	 */
	public final f_2 downloadBitmap(ICImage image) {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(18, new IpCameraRepositoryImpl$downloadBitmap$1(image)), 0);
	}

	public final f_2 downloadImages(Instant from, Instant to) {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(20, new IpCameraRepositoryImpl$downloadImages$1(from, to)), 0);
	}

	public final f_2 downloadPresets() {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(21, IpCameraRepositoryImpl$downloadPresets$1.INSTANCE), 0);
	}

	public final f_2 downloadRecords(Instant from, Instant to) {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(16, new IpCameraRepositoryImpl$downloadRecords$1(from, to)), 0);
	}

	public final f_2 downloadTours() {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(22, IpCameraRepositoryImpl$downloadTours$1.INSTANCE), 0);
	}

	/**
	 * b is passed unchanged into the snapshot lambda.
	 */
	public final f_2 loadSnapshot(boolean b) {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(6, new IpCameraRepositoryImpl$loadSnapshot$1(b)), 0);
	}

	public final f_2 readOutputConfig() {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(11, IpCameraRepositoryImpl$readOutputConfig$1.INSTANCE), 0);
	}

	public final f_2 loadVideoSource() {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(10, IpCameraRepositoryImpl$loadVideoSource$1.INSTANCE), 0);
	}

	public final g_2 move(ICMovement movement) {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(12, new IpCameraRepositoryImpl$move$1(movement)));
	}

	public final g_2 goToPreset(ICPreset preset) {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(17, new IpCameraRepositoryImpl$goToPreset$1(preset)));
	}

	/**
	 * n is passed unchanged into the lambda together with the record.
	 */
	public final f_2 getRecordUrl(ICRecord icRecord, int n) {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(5, new IpCameraRepositoryImpl$getRecordUrl$1(icRecord, n)), 0);
	}

	public final g_2 zoom(ICZoom icZoom) {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(14, new IpCameraRepositoryImpl$zoom$1(icZoom)));
	}

	public final g_2 startTour(ICTour icTour) {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(19, new IpCameraRepositoryImpl$startTour$1(icTour)));
	}

	public final g_2 stopTour(ICTour icTour) {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(15, new IpCameraRepositoryImpl$stopTour$1(icTour)));
	}

	public final g_2 toggleNightvision() {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(7, IpCameraRepositoryImpl$toggleNightvision$1.INSTANCE));
	}

	public final g_2 toggleOutput() {
		return new g_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(9, IpCameraRepositoryImpl$toggleOutput$1.INSTANCE));
	}

	/**
	 * Quality and sound go through FunctionConsumer and e_2 followed by f(), unlike the other
	 * toggles, which use RxLambdaAdapter.
	 */
	public final d_2 toggleQuality() {
		return new e_2(this.getController(), new FunctionConsumer(0, IpCameraRepositoryImpl$toggleQuality$1.INSTANCE), 1).f();
	}

	public final d_2 toggleSound() {
		return new e_2(this.getController(), new FunctionConsumer(1, IpCameraRepositoryImpl$toggleSound$1.INSTANCE), 1).f();
	}

	/**
	 * The last argument here is 2, whereas every other f_2 call in this class passes 0.
	 */
	public final f_2 getModel(CameraEntity cameraEntity) {
		return new f_2(this.getController(), new com.bravenex.branevel.manager.RxLambdaAdapter(13, IpCameraRepositoryImpl$getModel$1.INSTANCE), 2);
	}

	public final c_2 getController() {
		// toIpCamera runs on every call, not once in the constructor, so cameraEntity is read when
		// each operation is built.
		IPCamera ipCamera = this.cameraEntity.toIpCamera();
		CameraControllerManager cameraControllerManager = this.controllerManager;
		return new c_2(new ManagerTask(0, ipCamera, cameraControllerManager), 0);
	}
}
