package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICImage;

import tasks.PermissionTask;

import java.util.List;

import org.threeten.bp.Instant;

public interface ICImagesTrait {
    /**
     * Holds the loaded images and a flag saying whether all of them have been loaded.
     */
    public static final class ImageLoadResult {
        private List<ICImage> images;
        private boolean isAllLoaded;
    }
    PermissionTask listImages(Instant from, Instant to);
    PermissionTask setImage(int id, ICImage image);
}
