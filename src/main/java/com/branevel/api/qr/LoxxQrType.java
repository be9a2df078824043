/*
 * Lists the two QR types, ProSystemSharing and LegacySystemSharing, in declaration order.
 */
package com.branevel.api.qr;

public enum LoxxQrType {
	ProSystemSharing,
	LegacySystemSharing
}
