/*
 * Contract for listing a camera's images taken between two instants and for storing an image under
 * an id; each call returns an Observable. The nested holder pairs an image list with an all-loaded
 * flag.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICImage;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Instant;

public interface ICImagesTrait {
    public static final class ImageLoadResult {
        private List<ICImage> images;
        private boolean isAllLoaded;
    }
    Observable<List<ICImage>> listImages(Instant from, Instant to);
    Observable<ICImage> setImage(int id, ICImage image);
}
