/*
 * Lists the two QR versions, Compact and Full, in declaration order.
 */
package com.branevel.api.qr;

public enum LoxxQrVersion {
	Compact,
	Full
}
