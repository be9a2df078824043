/*
 * Keeps the current SupportedModels and the loader settings taken from app resources, and exposes
 * Rx pipelines that read the stored camera JSON or parse given JSON into models. Parsing runs
 * ModelsJsonParseFunction through adapter kind 5; a result goes to TraitFilterFunction, and an
 * error is passed to JsonErrorLogFunction and then emitted. The last update time comes from this
 * class's own SharedPreferences file.
 */
package com.bravenex.ipcamapi.managers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.cameras.liteon.LambdaFunctionWrapper;
import com.bravenex.ipcamapi.data.SupportedModels;
import com.bravenex.branevel.R;

import fileloader.CameraFileLoader;

import app.network.CommandFactory;
import scheduling.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;


import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.threeten.bp.Instant;

/**
 * Loads the list of supported camera models from the camera file.
 */
public final class RxCameraModelsManager {

	/**
	 * Static, so the list is shared by all manager instances in the process.
	 */
	public static final ArrayList cachedModels = new ArrayList();

	public final SchedulerProvider schedulers;

	public final com.google.gson.Gson gson;

	public final SharedPreferences preferences;

	/**
	 * Starts as an empty SupportedModels so readers never see null before the first load; it is
	 * not final and may be replaced later.
	 */
	public SupportedModels supportedModels;
	public final int updateEvery;

	public final CameraFileLoader cameraFileLoader;

	public RxCameraModelsManager(Application application, OkHttpClient client, SchedulerProvider observer, com.google.gson.Gson gson) {
		this.schedulers = observer;
		this.gson = gson;
		this.preferences = application.getSharedPreferences("RxCameraModelsManager", Context.MODE_PRIVATE);
		this.supportedModels = new SupportedModels();
		// Read as a plain integer resource; the unit is not fixed by this class.
		this.updateEvery = application.getResources().getInteger(R.integer.cameras_file_update_every);
		String assetName = application.getString(R.string.cameras_file_asset);
		Intrinsics.checkNotNullExpressionValue(assetName, "context.getString(R.string.cameras_file_asset)");
		String url = application.getString(R.string.cameras_file_url);
		Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.cameras_file_url)");
		String fileName = application.getString(R.string.cameras_file_name);
		Intrinsics.checkNotNullExpressionValue(fileName, "context.getString(R.string.cameras_file_name)");
		this.cameraFileLoader = new CameraFileLoader(assetName, url, fileName, application, client);
	}

	/**
	 * No scheduler is applied, so parsing runs on the subscribing thread. On success the
	 * trait-filter step runs before the value reaches the subscriber; on failure the error is
	 * logged and still emitted.
	 */
	public final Single<SupportedModels> updateCameraModelsFromJson(String json) {
		RxCameraModelsManager manager = this;
		manager.getClass();
		Single source = Single.just(json);
		ModelsJsonParseFunction mapper = new ModelsJsonParseFunction(manager);
		KotlinFunctionAdapter mapperAdapter = new KotlinFunctionAdapter(5, mapper);
		Single mapped = source.map(mapperAdapter);
		TraitFilterFunction onResult = new TraitFilterFunction(manager);
		LambdaFunctionWrapper resultWrapper = new LambdaFunctionWrapper(2, onResult);
		Single withResult = mapped.doOnSuccess(resultWrapper);
		LambdaFunctionWrapper errorWrapper = new LambdaFunctionWrapper(3, JsonErrorLogFunction.INSTANCE);
		return withResult.doOnError(errorWrapper);
	}

	public final Instant lastUpdateTime() {
		// The key defaults to -1, and any value up to 0 counts as never updated and returns the
		// current time; for example, 1500 gives 1.5 seconds after the epoch.
		long time = this.preferences.getLong("last_camera_files_update", -1L);
		Instant instant;
		String description;
		if (time > 0L) {
			instant = Instant.ofEpochMilli(time);
			description = "ofEpochMilli(time)";
		} else {
			instant = Instant.now();
			description = "now()";
		}
		Intrinsics.checkNotNullExpressionValue(instant, description);
		return instant;
	}

	/**
	 * Reads the stored file (fetcher kind 0), not the network. Adapter kind 6 does the mapping,
	 * kind 7 wraps SupportedModelsUpdateFunction, and the chain uses the createPrimary() scheduler.
	 */
	public final Completable updateCameraModels() {
		CameraFileLoader loader = this.cameraFileLoader;
		loader.getClass();
		CameraModelsFetcher fetcher = new CameraModelsFetcher(loader, 0);
		// fromCallable defers the file read to subscription time, and a missing file arrives as
		// this Single's error.
		Single fetched = Single.fromCallable(fetcher);
		LocalJsonUpdateFunction mapper = new LocalJsonUpdateFunction(this);
		KotlinFunctionAdapter mapperAdapter = new KotlinFunctionAdapter(6, mapper);
		Single mapped = fetched.flatMap(mapperAdapter);
		SupportedModelsUpdateFunction onResult = new SupportedModelsUpdateFunction(this);
		KotlinFunctionAdapter errorAdapter = new KotlinFunctionAdapter(7, onResult);
		// observeOn moves only the downstream signals to the primary scheduler; the read and
		// mapping above run on the subscribing thread.
		return mapped.flatMapCompletable(errorAdapter).observeOn(((CommandFactory) this.schedulers).createPrimary());
	}
}
