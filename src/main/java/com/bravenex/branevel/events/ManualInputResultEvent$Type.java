package com.bravenex.branevel.events;

/**
 * ClickHandler sends ID when the input passes isValidQr, otherwise QR.
 */
public enum ManualInputResultEvent$Type {
    QR, ID
}
