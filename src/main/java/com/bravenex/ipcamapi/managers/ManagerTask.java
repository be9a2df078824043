/*
 * Runs one of several unrelated deferred jobs, chosen by taskId, on two captured objects whose
 * types depend on the task: cached controller creation per camera, activating a controller before
 * a stream, going to a preset, opening tunnels, loading Lottie compositions, and reading or
 * writing a protobuf file. Callers pass it to a Callable-accepting API such as
 * Single.fromCallable, so the work happens on subscription. Any throwable, including checked
 * IOExceptions, leaves call() unwrapped through rethrow. Tasks 8 and 9 lock the same e0_2 object,
 * so a read of its file never overlaps a write through the same instance.
 */
package com.bravenex.ipcamapi.managers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.ICCameraController;
import com.bravenex.ipcamapi.cameras.ICCameraUrlTester;
import com.bravenex.ipcamapi.cameras.liteon.LambdaFunctionWrapper;
import com.bravenex.ipcamapi.data.ICCameraURL;
import com.bravenex.ipcamapi.data.ICPreset;
import com.bravenex.ipcamapi.data.IPCamera;
import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.database.entity.PresetEntity;
import com.bravenex.branevel.fragment.history.IpCameraUseCase;
import com.bravenex.branevel.fragment.streaming.PresetsViewModel;
import com.bravenex.branevel.manager.CameraTunnelManager;
import com.bravenex.branevel.repository.IpCameraRepositoryImpl;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieResult;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.i_2;
import com.google.protobuf.k_2;
import com.google.protobuf.y0_2;
import com.google.protobuf.z_2;
import com.branevel.api.dto.LoxxCentral;

import app.network.CommandFactory;

import app.schema.DeleteAppDataAction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import n7.e0_2;

/**
 * Callable whose work is selected by {@link #taskId}; target and payload are the captured values.
 */
public final class ManagerTask implements Callable {
	public final int taskId;
	public final Object target;
	public final Object payload;

	public ManagerTask(int taskId, Object target, Object payload) {
		this.taskId = taskId;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Writes the message bytes from payload.c() to the named private file, replacing its content,
	 * and returns the same payload. If the write fails, the stream is still closed, and an error
	 * from close is attached as suppressed so the write error is the one thrown.
	 */
	private final com.google.protobuf.b_2 writeToFile() throws IOException {
		{
			e0_2 target = (e0_2) this.target;
			com.google.protobuf.b_2 payload = (com.google.protobuf.b_2) this.payload;
			synchronized (target) {
				FileOutputStream stream = target.a.openFileOutput(target.b, Context.MODE_PRIVATE);
				try {
					stream.write(payload.c());
				} catch (Throwable error) {
					if (stream != null) {
						try {
							stream.close();
						} catch (Throwable closeError) {
							error.addSuppressed(closeError);
						}
					}
					throw error;
				}
				stream.close();
				return payload;
			}
		}
	}

	@Override
	public final Object call() {
		try {
			int taskId = this.taskId;
			z_2 result = null;
			switch (taskId) {
				// Returns the same Single for every request with the same camera id; only the
				// first request builds the URL and the connection test.
				case 0:
					{
						IPCamera camera = (IPCamera) target;
						CameraControllerManager manager = (CameraControllerManager) payload;
						{
							Intrinsics.checkNotNullParameter(camera, "$camera");
							Intrinsics.checkNotNullParameter(manager, "this$0");
							LinkedHashMap cache = CameraControllerManager.controllers;
							Single cached = (Single) cache.get(camera.getId());
							if (cached != null) {
								yd.a_2 logger = yd.b_2.a;
								camera.getId();
								Object[] args = new Object[0];
								logger.getClass();
								yd.a_2.h(args);
							} else {
								yd.a_2 logger = yd.b_2.a;
								camera.getId();
								Object[] args = new Object[0];
								logger.getClass();
								yd.a_2.h(args);
								ICCameraURL url = new ICCameraURL();
								url.setUsername(camera.getUsername());
								url.setPassword(camera.getPassword());
								// The tunnel path is used only when tunneling is on and both
								// tunneled ports are positive; for example, HTTP port 8080 with
								// RTSP port 0 falls back to the direct addresses below.
								if (camera.getTunneledConnection() && camera.getTunneledHttpPort() > 0 && camera.getTunneledRtspPort() > 0) {
									// Through a tunnel, the camera is reached at loopback on the
									// tunneled ports, with plain, external-only connection
									// settings.
									url.setAddressExternal("127.0.0.1");
									url.setPortHttpExternal(camera.getTunneledHttpPort());
									url.setPortRtspExternal(camera.getTunneledRtspPort());
									url.setPreferInternalConnection(false);
									url.setPreferSecureConnection(false);
								} else {
									url.setAddressInternal(camera.getAddressInternal());
									url.setAddressExternal(camera.getAddressExternal());
									url.setPortHttpInternal(camera.getPortHttpInternal());
									url.setPortHttpExternal(camera.getPortHttpExternal());
									url.setPortRtspInternal(camera.getPortRtspInternal());
									url.setPortRtspExternal(camera.getPortRtspExternal());
									url.setPortHttpsExternal(camera.getPortHttpsExternal());
									url.setPortHttpsInternal(camera.getPortHttpsInternal());
									// Internal connection is preferred when either internal HTTP
									// or HTTPS port is set, e.g. HTTP 0 and HTTPS 443 gives true;
									// secure connection likewise follows any nonzero HTTPS port.
									url.setPreferInternalConnection(camera.getPortHttpInternal() != 0
											|| camera.getPortHttpsInternal() != 0);
									url.setPreferSecureConnection(camera.getPortHttpsExternal() != 0
											|| camera.getPortHttpsInternal() != 0);
								}
								Single testResult = new ICCameraUrlTester(url).testConnection(3L);
								GetControllerForCameraFunction managerFunction = new GetControllerForCameraFunction(manager);
								KotlinFunctionAdapter adapter = new KotlinFunctionAdapter(4, managerFunction);
								testResult.getClass();
								// The connection test's result is turned into a controller by the
								// manager's function (adapter kind 4), and the whole chain
								// subscribes on the default scheduler.
								Single scheduled = testResult.flatMap(adapter)
										.subscribeOn(((CommandFactory) manager.schedulers).createDefault());
								ControllerRemovalFunction cameraFunction = new ControllerRemovalFunction(camera);
								LambdaFunctionWrapper wrapper = new LambdaFunctionWrapper(1, cameraFunction);
								Single mapped = scheduled.doOnError(wrapper);
								// cache() makes all subscribers share one upstream run, so the
								// connection test and controller creation happen at most once per
								// stored Single, and later subscribers receive the stored result
								// or error.
								Single cachedSingle = mapped.cache();
								cache.put(camera.getId(), cachedSingle);
								cached = cachedSingle;
							}
							return cached;
						}
					}
				case 1:
					{
						DeleteAppDataAction adapter = (DeleteAppDataAction) target;
						Observable observable = (Observable) payload;
						{
							Intrinsics.checkNotNullParameter(adapter, "this$0");
							Intrinsics.checkNotNullParameter(observable, "$observable");
							// A connected controller returns the stream unchanged; otherwise
							// activate() runs first and the stream is subscribed only after it
							// completes, so an activation error ends the chain without subscribing
							// the stream.
							if (((ICCameraController) adapter.target).isConnected()) {
								((ICCameraController) adapter.target).getClass();
								yd.a_2 logger = yd.b_2.a;
								Object[] args = new Object[0];
								logger.getClass();
								yd.a_2.h(args);
							} else {
								yd.a_2 logger = yd.b_2.a;
								Object[] args = new Object[0];
								logger.getClass();
								yd.a_2.h(args);
								observable = ((ICCameraController) adapter.target).activate().andThen(observable);
							}
							return observable;
						}
					}
				case 2:
					{
						// Same as task 1, but for a Completable instead of an Observable.
						DeleteAppDataAction adapter = (DeleteAppDataAction) target;
						Completable observable = (Completable) payload;
						{
							Intrinsics.checkNotNullParameter(adapter, "this$0");
							Intrinsics.checkNotNullParameter(observable, "$observable");
							if (((ICCameraController) adapter.target).isConnected()) {
								((ICCameraController) adapter.target).getClass();
								yd.a_2 logger = yd.b_2.a;
								Object[] args = new Object[0];
								logger.getClass();
								yd.a_2.h(args);
							} else {
								yd.a_2 logger = yd.b_2.a;
								Object[] args = new Object[0];
								logger.getClass();
								yd.a_2.h(args);
								Completable activated = ((ICCameraController) adapter.target).activate();
								observable = activated.andThen(observable);
							}
							return observable;
						}
					}
				case 3:
					{
						PresetsViewModel viewModel = (PresetsViewModel) target;
						PresetEntity presetEntity = (PresetEntity) payload;
						{
							Intrinsics.checkNotNullParameter(viewModel, "this$0");
							Intrinsics.checkNotNullParameter(presetEntity, "$presetEntity");
							IpCameraUseCase useCase = viewModel.cameraUseCase;
							// An unset cameraUseCase throws UninitializedPropertyAccessException
							// instead of returning an error value.
							if (useCase == null) {
								Intrinsics.throwUninitializedPropertyAccessException("cameraUseCase");
								throw null;
							}
							int identifier = presetEntity.getIdentifier();
							String title = presetEntity.getTitle();
							ICPreset preset = new ICPreset(identifier, title);
							return ((IpCameraRepositoryImpl) useCase.repository).goToPreset(preset);
						}
					}
				case 4:
					return CameraTunnelManager.openTunnelSingle((CameraEntity) target, (CameraTunnelManager) payload);
				case 5:
					return CameraTunnelManager.openTunnels((List) target, (CameraTunnelManager) payload);
				case 6:
					{
						LottieAnimationView view = (LottieAnimationView) target;
						String name = (String) payload;
						LottieResult lottieResult;
						{
							// When the view caches compositions, the third argument is "asset_" +
							// name, e.g. "asset_anim.json"; otherwise null is passed.
							if (com.airbnb.lottie.l_2.G(view)) {
								Context context = view.getContext();
								HashMap cache = com.airbnb.lottie.l_2.a;
								lottieResult = com.airbnb.lottie.l_2.b(context, name, "asset_" + name);
							} else {
								lottieResult = com.airbnb.lottie.l_2.b(view.getContext(), name, null);
							}
							return lottieResult;
						}
					}
				case 7:
					return com.airbnb.lottie.l_2.c((InputStream) target, (String) payload);
				case 8:
					{
						// Reads and parses the message file under the same lock as writeToFile. A
						// missing file, unparseable bytes or a message failing its i() check is
						// logged and yields null, not an error; other IOExceptions still
						// propagate.
						e0_2 target = (e0_2) this.target;
						y0_2 payload = (y0_2) this.payload;
						synchronized (target) {
							z_2 parsed;
							read: {
								Throwable error;
								try {
									// try-with-resources closes the stream whether parsing
									// succeeds or throws.
									try (FileInputStream stream = target.a.openFileInput(target.b)) {
										com.google.protobuf.y_2 parser = (com.google.protobuf.y_2) payload;
										parser.getClass();
										k_2 input;
										if (stream == null) {
											byte[] defaultBytes = com.google.protobuf.e0_2.c;
											int length = defaultBytes.length;
											i_2 byteInput = new i_2(defaultBytes, length);
											input = byteInput;
											try {
												byteInput.e(length);
											} catch (InvalidProtocolBufferException ex) {
												throw new IllegalArgumentException(ex);
											}
										} else {
											input = new com.google.protobuf.j_2(stream);
										}
										parsed = parser.a(input, com.google.protobuf.y_2.b);
										input.a(0);
										// An incomplete message is turned into
										// InvalidProtocolBufferException so the catch below treats
										// it like corrupt data and returns null.
										if (!parsed.i()) {
											String message = new UninitializedMessageException().getMessage();
											throw new InvalidProtocolBufferException(message);
										}
									}
									break read;
								} catch (InvalidProtocolBufferException e) {
									error = e;
								} catch (FileNotFoundException e) {
									error = e;
								}
								j6_2.g("Recoverable exception while reading cache: " + error.getMessage());
								return result;
							}
							result = parsed;
						}
						return result;
					}
				case 9:
					return writeToFile();
				// Every taskId outside 0 to 9, including negative ones, opens the admin tunnel.
				default:
					return LoxxCentral.openAdminTunnelSingle((LoxxCentral) target, (String) payload);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * At the call site T is inferred as RuntimeException, so the compiler accepts checked
	 * throwables while the original exception object is thrown unwrapped; the method never
	 * returns, and "throw rethrow(...)" only satisfies the compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
