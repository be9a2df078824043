package com.branevel.api.qr;

/**
 * Thrown when the decoded QR payload advertises a type byte that does not map to any
 * {@link LoxxQrType} entry.
 */
public final class QrDecodeUnsupportedType extends RuntimeException {
}
