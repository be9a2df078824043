/*
 * Runs one thumbnail download as a Callable that can be submitted to an executor: call passes the
 * stored camera, timestamp, index and image to ICCamLiteon.downloadThumbnail and then returns that
 * same ICImage reference.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.bravenex.ipcamapi.data.ICImage;

import java.util.concurrent.Callable;

public final class CamLiteonImageTask implements Callable<ICImage> {
    public final ICCamLiteon camera;
    public final long timestamp;
    public final int index;
    public final ICImage image;

    public CamLiteonImageTask(ICCamLiteon camera, long timestamp, int index, ICImage image) {
        this.camera = camera;
        this.timestamp = timestamp;
        this.index = index;
        this.image = image;
    }

    @Override
    public final ICImage call() {
        ICCamLiteon camera = this.camera;
        long timestamp = this.timestamp;
        int index = this.index;
        ICImage image = this.image;
        // The result is the image object given to the constructor, not a new one, so the caller
        // only sees changes that downloadThumbnail makes to that object.
        ICCamLiteon.downloadThumbnail(camera, timestamp, index, image);
        return image;
    }
}
