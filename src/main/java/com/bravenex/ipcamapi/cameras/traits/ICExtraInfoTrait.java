package com.bravenex.ipcamapi.cameras.traits;

/**
 * Extra info about the camera.
 */
public interface ICExtraInfoTrait {
}
