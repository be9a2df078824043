package com.branevel.api.qr;

public enum LoxxQrDecoder$Type {
	ProSystemSharing,
	LegacySystemSharing
}
