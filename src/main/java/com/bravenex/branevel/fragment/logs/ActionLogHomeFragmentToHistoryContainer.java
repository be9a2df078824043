package com.bravenex.branevel.fragment.logs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bravenex.branevel.R;
import com.bravenex.branevel.database.entity.CameraEntity;

import org.threeten.bp.Instant;

/**
 * Navigation from the logs to a camera's history, with the arguments HistoryFragmentsContainerArgs
 * reads. The id is the history destination itself, which the navigation controller accepts in
 * place of an action.
 */
public final class ActionLogHomeFragmentToHistoryContainer implements NavDirections {
    @NonNull
    public final CameraEntity cameraEntity;
    public final Instant instant;
    public final boolean shouldOpenVideo;

    public ActionLogHomeFragmentToHistoryContainer(@NonNull CameraEntity cameraEntity, Instant instant, boolean shouldOpenVideo) {
        this.cameraEntity = cameraEntity;
        this.instant = instant;
        this.shouldOpenVideo = shouldOpenVideo;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cameraEntity", this.cameraEntity);
        bundle.putSerializable("instant", this.instant);
        bundle.putBoolean("shouldOpenVideo", this.shouldOpenVideo);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.historyContainer;
    }
}
