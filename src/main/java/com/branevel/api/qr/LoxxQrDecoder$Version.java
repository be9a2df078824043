package com.branevel.api.qr;

public enum LoxxQrDecoder$Version {
	Compact,
	Full
}
