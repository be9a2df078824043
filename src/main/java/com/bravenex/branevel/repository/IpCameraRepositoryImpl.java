/*
 * Exposes one IP camera's operations as Rx types. Every call starts from getController, which
 * converts the stored CameraEntity into an IPCamera and defers a ManagerTask on the
 * CameraControllerManager. Because of the defer, a new controller Single is obtained for each
 * subscription. Most operations flatMap the controller into an RxLambdaAdapter that carries an
 * integer and an action object. getModel maps instead, and toggleQuality and toggleSound run a
 * FunctionConsumer on success and then drop the value. If getController fails, no action runs and
 * its error reaches the subscriber.
 */
package com.bravenex.branevel.repository;

import base.BaseRepository;
import scheduling.SchedulerProvider;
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
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.threeten.bp.Instant;

public final class IpCameraRepositoryImpl extends BaseRepository implements IpCameraRepository {

	/**
	 * This entity is converted to an IPCamera on every getController call, so changes to its state
	 * show up on the next call.
	 */
	public final CameraEntity cameraEntity;

	public final CameraControllerManager controllerManager;


	public IpCameraRepositoryImpl(CameraEntity cameraEntity, CameraControllerManager cameraControllerManager, SchedulerProvider scheduler) {
		super(scheduler);
		this.cameraEntity = cameraEntity;
		this.controllerManager = cameraControllerManager;
	}


	public final Observable getControllerState() {
		// Each call in this class gives RxLambdaAdapter its own integer beside the action; none of
		// these integers repeat. flatMapObservable turns the single controller into a stream of
		// states.
		return this.getController().flatMapObservable(new com.bravenex.branevel.manager.RxLambdaAdapter(8, GetControllerStateAction.INSTANCE));
	}

	public final Single downloadBitmap(ICImage image) {
		// The image is captured in DownloadBitmapAction when the method is called, not when the
		// Single is subscribed.
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(18, new DownloadBitmapAction(image)));
	}

	public final Single downloadImages(Instant from, Instant to) {
		// The from and to instants are passed to DownloadImagesAction as they are, with no check
		// of their order.
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(20, new DownloadImagesAction(from, to)));
	}

	public final Single downloadPresets() {
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(21, DownloadPresetsAction.INSTANCE));
	}

	public final Single downloadRecords(Instant from, Instant to) {
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(16, new DownloadRecordsAction(from, to)));
	}

	public final Single downloadTours() {
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(22, DownloadToursAction.INSTANCE));
	}

	/**
	 * The flag b is forwarded unchanged to LoadSnapshotAction.
	 */
	public final Single<byte[]> loadSnapshot(boolean b) {
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(6, new LoadSnapshotAction(b)));
	}

	public final Single readOutputConfig() {
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(11, ReadOutputConfigAction.INSTANCE));
	}

	public final Single loadVideoSource() {
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(10, LoadVideoSourceAction.INSTANCE));
	}

	public final Completable move(ICMovement movement) {
		// flatMapCompletable completes when the Completable from the action completes, and it
		// fails if either the controller lookup or the action fails.
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(12, new MoveAction(movement)));
	}

	public final Completable goToPreset(ICPreset preset) {
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(17, new GoToPresetAction(preset)));
	}

	public final Single<com.bravenex.ipcamapi.data.ICVideoSourceURL> getRecordUrl(ICRecord icRecord, int n) {
		// The record and n are both captured in GetRecordUrlAction and passed on as they are.
		return this.getController().flatMap(new com.bravenex.branevel.manager.RxLambdaAdapter(5, new GetRecordUrlAction(icRecord, n)));
	}

	public final Completable zoom(ICZoom icZoom) {
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(14, new ZoomAction(icZoom)));
	}

	public final Completable startTour(ICTour icTour) {
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(19, new StartTourAction(icTour)));
	}

	public final Completable stopTour(ICTour icTour) {
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(15, new StopTourAction(icTour)));
	}

	public final Completable toggleNightvision() {
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(7, ToggleNightvisionAction.INSTANCE));
	}

	public final Completable toggleOutput() {
		return this.getController().flatMapCompletable(new com.bravenex.branevel.manager.RxLambdaAdapter(9, ToggleOutputAction.INSTANCE));
	}

	/**
	 * Quality and sound go through FunctionConsumer and doOnSuccess followed by ignoreElement(), unlike the other
	 * toggles, which use RxLambdaAdapter.
	 */
	public final Completable toggleQuality() {
		// doOnSuccess runs the action as a side effect before ignoreElement discards the
		// controller. If the action throws, the Completable errors instead of completing.
		return this.getController().doOnSuccess(new FunctionConsumer(0, ToggleQualityAction.INSTANCE)).ignoreElement();
	}

	public final Completable toggleSound() {
		return this.getController().doOnSuccess(new FunctionConsumer(1, ToggleSoundAction.INSTANCE)).ignoreElement();
	}

	/**
	 * Here the controller is mapped, whereas every other call in this class flatMaps it.
	 */
	public final Single getModel(CameraEntity cameraEntity) {
		// Because the result comes from map, the Single emits the value GetModelAction returns
		// directly, instead of subscribing to a source it returns.
		return this.getController().map(new com.bravenex.branevel.manager.RxLambdaAdapter(13, GetModelAction.INSTANCE));
	}

	public final Single getController() {
		// toIpCamera runs when getController is called, not when the returned Single is
		// subscribed.
		IPCamera ipCamera = this.cameraEntity.toIpCamera();
		CameraControllerManager cameraControllerManager = this.controllerManager;
		// Single.defer asks ManagerTask for a fresh Single on each subscription, so resubscribing
		// or retrying obtains the controller again.
		return Single.defer(new ManagerTask(0, ipCamera, cameraControllerManager));
	}
}
