package com.bravenex.branevel.events;

/**
 * ClickHandler sends ID when the input passes isCentralId, otherwise QR.
 */
public enum ManualInputType {
    QR, ID
}
