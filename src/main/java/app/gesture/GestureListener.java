/*
 * Turns touch callbacks from GestureDetector and ScaleGestureDetector into changes on one shared
 * GestureController: a double tap toggles zoom around the tap point, a fling starts the
 * controller's scroller and animation engine, a pinch scales the state matrix or drives the
 * ScaleController exit gesture, and taps and long presses go to the target view. Each handler
 * first checks the controller's settings, isEnabled plus the relevant flag, and returns false when
 * a check fails. onScaleBegin sets controller.scaleInProgress, which onDoubleTapEvent reads to
 * ignore taps during a pinch; onScaleEnd clears it and sets scaleEnded.
 */
package app.gesture;

import android.graphics.Matrix;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.bravenex.branevel.fragment.history.video.HistoryVideoTapListener;
import com.bravenex.branevel.redux.SelectActionDefault;
import com.alexvasilkov.gestures.Settings;
import com.google.android.gms.internal.mlkit_vision_barcode.g8_2;

import gesturecore.FlingState;
import gesturecore.PositionBounds;
import gesturecore.ScaleController;

import gestureutils.MatrixUtils;
import gestureutils.ViewportUtils;

import mathutils.MathUtils;

public final class GestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
		ScaleGestureDetector.OnScaleGestureListener {
	/**
	 * Owner of the view state, settings, scroller, animators and target view; every callback reads
	 * and writes through it.
	 */
	public final GestureController controller;

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		// The zoom toggle is done in onDoubleTapEvent, which acts on the second tap's ACTION_UP
		// and not on its down.
		return false;
	}

	@Override
	public final boolean onDoubleTapEvent(MotionEvent e) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		boolean handled;
		// Only the ACTION_UP of the second tap counts, and never while a pinch is running, so a
		// double tap toggles once.
		if (!(settings.isEnabled() && settings.doubleTapEnabled) || e.getActionMasked() != MotionEvent.ACTION_UP
				|| controller.scaleInProgress) {
			handled = false;
		} else {
			float x = e.getX();
			float y = e.getY();
			StateController stateController = controller.stateController;
			PositionBounds bounds = stateController.zoomBounds;
			Transform state = controller.state;
			// Bounds are refreshed from the current state before minZoom and maxZoom are read from
			// them.
			bounds.update(state);
			float minZoom = bounds.minZoom;
			float zoomInLevel = stateController.settings.doubleTapZoom;
			// The negated test also catches NaN, so a doubleTapZoom of zero, below zero or NaN
			// falls back to maxZoom.
			if (!(zoomInLevel > 0.0F)) {
				zoomInLevel = bounds.maxZoom;
			}
			// toggle between zoomed in and zoomed out around the tap point
			float middleZoom = (minZoom + zoomInLevel) * 0.5F;
			// With minZoom 1 and zoomInLevel 4 the midpoint is 2.5: at zoom 1 the target is 4, and
			// at zoom 3 it returns to 1.
			float targetZoom = state.zoom < middleZoom ? zoomInLevel : minZoom;
			// The end state is built on a copy, so controller.state is not changed here;
			// applyState receives the finished target.
			Transform endState = new Transform();
			endState.set(state);
			endState.zoomTo(targetZoom, x, y);
			controller.applyState(endState, true);
			handled = true;
		}
		return handled;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		// Down handling is delegated, and false is passed back to the detector whatever the
		// controller did.
		controller.handleDown(e);
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		boolean handled;
		// Needs pan and fling enabled and no running controller animation; when only the scale
		// controller is animating the fling is still reported as handled but nothing moves.
		if (settings.isEnabled() && settings.panEnabled && settings.isEnabled() && settings.flingEnabled
				&& !controller.isAnimating()) {
			if (!controller.scaleController.isAnimating()) {
				controller.stopAll();
				FlingState flingState = controller.flingState;
				Transform state = controller.state;
				flingState.update(state);
				float x = state.x;
				float y = state.y;
				// The current pan position is rotated by minus the fling rotation around the fling
				// pivot before it joins the fling bounds, putting it in the unrotated frame.
				float[] point = FlingState.TMP_POINT;
				point[0] = x;
				point[1] = y;
				float rotation = flingState.rotation;
				if (rotation != 0.0F) {
					Matrix matrix = FlingState.TMP_MATRIX;
					matrix.setRotate(-rotation, flingState.pivotX, flingState.pivotY);
					matrix.mapPoints(point);
				}
				flingState.bounds.union(point[0], point[1]);
				// Velocity is cut to 90 percent before clamping, so 2000 px/s becomes 1800; the
				// scroller gets the full int range as limits and so sets no bound of its own.
				controller.scroller.fling(Math.round(state.x), Math.round(state.y),
						controller.clampVelocity(velocityX * 0.9F), controller.clampVelocity(0.9F * velocityY),
						Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
				// The engine starts only after the scroller holds the fling, then listeners hear
				// of the new state.
				controller.animationEngine.start();
				controller.notifyStateUpdated();
			}
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		// A long click is forwarded only when at least one gesture kind is enabled.
		if (settings.isEnabled() && (settings.panEnabled || settings.zoomEnabled || settings.rotationEnabled
				|| settings.doubleTapEnabled)) {
			controller.targetView.performLongClick();
		}
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		boolean handled = false;
		if (settings.isEnabled() && settings.zoomEnabled && !controller.isAnimating()) {
			float scaleFactor = detector.getScaleFactor();
			// the detector may report NaN values
			if (!Float.isNaN(scaleFactor) && !Float.isNaN(detector.getFocusX()) && !Float.isNaN(detector.getFocusY())) {
				ScaleController scaleController = controller.scaleController;
				GestureController zoomTarget = scaleController.controller;
				GestureSettings targetSettings = zoomTarget.settings;
				Settings.ExitType exitType;
				// The exit type is read from the scale controller's own controller; when that one
				// is disabled the type is NONE.
				if (targetSettings.isEnabled()) {
					exitType = targetSettings.exitType;
				} else {
					exitType = Settings.ExitType.NONE;
				}
				GestureController exitOwner = scaleController.controller;
				boolean atExitZoom;
				// Zoom exit needs exit type ALL or ZOOM, no exit block, and the owner's zoom at or
				// below fitZoom.
				if ((exitType == Settings.ExitType.ALL || exitType == Settings.ExitType.ZOOM) && !scaleController.exitBlocked) {
					Transform ownerState = exitOwner.state;
					PositionBounds bounds = exitOwner.stateController.zoomBounds;
					bounds.update(ownerState);
					atExitZoom = Transform.compare(ownerState.zoom, bounds.fitZoom) <= 0;
				} else {
					atExitZoom = false;
				}
				// Once zoom is above the exit level, exitCancelled stays set for the rest of this
				// pinch; only onScaleEnd clears it.
				if (!atExitZoom) {
					scaleController.exitCancelled = true;
				}
				Transform targetState = zoomTarget.state;
				// zooming out far enough at the exit zoom level starts the exit gesture
				if (!scaleController.exitCancelled && !scaleController.isAnimating() && scaleController.isExitAllowed()
						&& scaleFactor < 1.0F && (scaleController.accumulatedScale *= scaleFactor) < 0.75F) {
					scaleController.exitActive = true;
					scaleController.exitStartZoom = targetState.zoom;
					exitOwner.settings.disableCount++;
					if (exitOwner instanceof ExtendedGestureController) {
						ExtendedGestureController extendedController = (ExtendedGestureController) exitOwner;
					}
				}
				boolean exitHandled;
				if (scaleController.exitActive) {
					// Progress is the would-be zoom over the zoom when exit began, clamped to 0.01
					// to 1; start 2, zoom 1.6 and factor 0.9 give 0.72.
					float progress = scaleController.exitProgress = targetState.zoom * scaleFactor / scaleController.exitStartZoom;
					Matrix tmpMatrix = MatrixUtils.TMP_MATRIX;
					scaleController.exitProgress = Math.max(0.01F, Math.min(progress, 1.0F));
					Point pivot = ScaleController.TMP_POINT;
					ViewportUtils.getPivot(zoomTarget.settings, pivot);
					// At full progress the zoom is reset to exitStartZoom around the settings
					// pivot, and finishExit then ends the exit.
					if (scaleController.exitProgress == 1.0F) {
						targetState.zoomTo(scaleController.exitStartZoom, pivot.x, pivot.y);
					} else {
						// Below full progress the pinch factor is remapped by
						// MathUtils.interpolate and the target matrix is scaled by the result
						// around the pivot.
						float zoomFactor = MathUtils.interpolate(scaleFactor, 1.0F, 0.75F, 1.0F);
						float pivotX = pivot.x;
						float pivotY = pivot.y;
						Transform.validate(zoomFactor);
						Matrix matrix = targetState.matrix;
						Transform.validate(pivotX);
						Transform.validate(pivotY);
						matrix.postScale(zoomFactor, zoomFactor, pivotX, pivotY);
						targetState.updateFromMatrix(true, false);
					}
					scaleController.update();
					if (scaleController.exitProgress == 1.0F) {
						scaleController.finishExit();
						exitHandled = true;
					} else {
						exitHandled = scaleController.isAnimating();
					}
				} else {
					exitHandled = scaleController.isAnimating();
				}
				// Plain pinch zoom runs only when the exit path did not take the event; the focus
				// point is stored as the controller pivot and the matrix is scaled around it.
				if (!exitHandled) {
					controller.pivotX = detector.getFocusX();
					float focusY = detector.getFocusY();
					controller.pivotY = focusY;
					float focusX = controller.pivotX;
					Transform state = controller.state;
					Transform.validate(scaleFactor);
					Matrix matrix = state.matrix;
					Transform.validate(focusX);
					Transform.validate(focusY);
					matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
					state.updateFromMatrix(true, false);
					controller.stateChangedDuringTouch = true;
				}
				// Any event with no NaN value counts as handled while zoom is allowed, even when
				// the exit path consumed it.
				handled = true;
			}
		}
		return handled;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		boolean zoomEnabled;
		if (settings.isEnabled() && settings.zoomEnabled) {
			zoomEnabled = true;
		} else {
			zoomEnabled = false;
		}
		// Returning false makes the detector skip this pinch, and scaleInProgress gates both
		// onDoubleTapEvent and onScaleEnd.
		controller.scaleInProgress = zoomEnabled;
		if (zoomEnabled) {
			controller.scaleController.scaling = true;
		}
		return zoomEnabled;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector) {
		GestureController controller = this.controller;
		// Exit flags are reset only for a pinch that began with zoom enabled, and an exit still
		// active at release is finished.
		if (controller.scaleInProgress) {
			ScaleController scaleController = controller.scaleController;
			scaleController.scaling = false;
			scaleController.exitCancelled = false;
			if (scaleController.exitActive) {
				scaleController.finishExit();
			}
		}
		controller.scaleInProgress = false;
		controller.scaleEnded = true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return controller.handleScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public final void onShowPress(MotionEvent e) {
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		// With double tap on, the click waits until the detector confirms no second tap came.
		if (settings.isEnabled() && settings.doubleTapEnabled) {
			controller.targetView.performClick();
		}
		g8_2 listener = controller.tapListener;
		// When a tap listener is set, its fragment's store receives SelectActionDefault.INSTANCE
		// on every confirmed single tap.
		if (listener != null) {
			HistoryVideoTapListener tapListener = (HistoryVideoTapListener) listener;
			tapListener.fragment.getStore().dispatch(SelectActionDefault.INSTANCE);
		}
		return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		GestureController controller = this.controller;
		GestureSettings settings = controller.settings;
		// The opposite test to onSingleTapConfirmed, so one of the two paths clicks and the other
		// never does for the same settings.
		if (!(settings.isEnabled() && settings.doubleTapEnabled)) {
			controller.targetView.performClick();
		}
		return false;
	}

	public GestureListener(GestureController controller) {
		this.controller = controller;
	}
}
