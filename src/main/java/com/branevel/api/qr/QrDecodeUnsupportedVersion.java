package com.branevel.api.qr;

/**
 * Thrown when the decoded QR payload advertises a version byte that does not map to any
 * {@link LoxxQrVersion} entry.
 */
public final class QrDecodeUnsupportedVersion extends RuntimeException {
}
