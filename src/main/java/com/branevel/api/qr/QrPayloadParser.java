/*
 * Turns scanned system-sharing QR text into a CentralInfo. parsePlain reads fields directly from
 * the split text. parseEncrypted AES-CBC-decrypts the bytes, checks a type and version header and
 * a CRC32, then hands the split payload to buildCentralInfo to fill the CentralInfo slots. Both
 * parse methods log any exception through ErrorLogger and return null instead of throwing.
 */
package com.branevel.api.qr;

import com.google.android.gms.internal.mlkit_vision_barcode.a6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;
import com.branevel.api.dto.CentralInfo;
import com.branevel.api.dto.LoxxSystem;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import logging.ErrorLogger;

// Decodes shared-system QR codes into CentralInfo.
public abstract class QrPayloadParser {

	/**
	 * Needs four fields: field 1 is URL-decoded as UTF-8 and field 3 goes through x5_2.e. Fewer
	 * fields throw IndexOutOfBoundsException, which ends as null.
	 */
	public static CentralInfo parsePlain(final String qrCode) {
		try {
			final List<String> list = StringsKt.split(qrCode, new char[]{}, false, 0);
			final String name = URLDecoder.decode(list.get(1), "UTF-8");
			return new CentralInfo(list.get(0), name, list.get(2),
				x5_2.e(list.get(3)), null,
				LoxxSystem.braneVel);
		} catch (final Exception e) {
			ErrorLogger.logFailure();
			return null;
		}
	}

	public static CentralInfo parseEncrypted(final String qr) {
		try {
			// Fewer than 16 bytes makes copyOfRange throw. Ciphertext that is not a whole number
			// of 16-byte blocks, or that has bad padding, makes doFinal throw.
			final byte[] data = a6_2.l(qr);
			final byte[] cipherKey = a6_2.l("");
			// The first 16 bytes carry the IV, the rest is the AES ciphertext.
			final byte[] iv = kotlin.collections.ArraysKt.copyOfRange(data, 0, 16);
			final byte[] encryptedPayload = kotlin.collections.ArraysKt.copyOfRange(data, 16, data.length);

			final Cipher decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			final SecretKeySpec skeySpec = new SecretKeySpec(cipherKey, "AES");
			final IvParameterSpec spec = new IvParameterSpec(iv);
			decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec, spec);
			final byte[] decrypted = decryptCipher.doFinal(encryptedPayload);

			// Decrypted layout: type byte, version byte, little-endian CRC32 (4 bytes), payload.
			final LoxxQrType[] types = LoxxQrType.values();
			// The byte is signed, so 0xFF reads as -1 and fails the range test, as does any index
			// past the last constant; the exception thrown is caught below.
			final byte typeIndex = decrypted[0];
			final LoxxQrType type = typeIndex >= 0 && typeIndex <= types.length - 1
				? types[typeIndex] : null;
			if (type == null) {
				throw new QrDecodeUnsupportedType();
			}
			final LoxxQrVersion[] versions = LoxxQrVersion.values();
			final byte versionIndex = decrypted[1];
			final LoxxQrVersion version =
				versionIndex >= 0 && versionIndex <= versions.length - 1
					? versions[versionIndex] : null;
			if (version == null) {
				throw new QrDecodeUnsupportedVersion();
			}

			// Needs at least six decrypted bytes; the bytes 01 00 00 00 read as crc32 = 1.
			final int crc32 = ByteBuffer.wrap(kotlin.collections.ArraysKt.copyOfRange(decrypted, 2, 6))
				.order(ByteOrder.LITTLE_ENDIAN).getInt();
			final byte[] decryptedPayload = kotlin.collections.ArraysKt.copyOfRange(decrypted,
				6, decrypted.length);

			final CRC32 kc = new CRC32();
			kc.update(decryptedPayload);
			// The cast keeps the low 32 bits of the unsigned long checksum, so 0xFFFFFFFFL becomes
			// -1 and matches the signed int read above.
			if ((int) kc.getValue() == crc32) {
				final String payloadString = new String(decryptedPayload, kotlin.text.Charsets.UTF_8);
				final List<String> list = StringsKt.split(payloadString, new char[]{}, false, 0);
				return buildCentralInfo(type, version, list);
			} else {
				// A checksum mismatch is logged and gives null without throwing.
				ErrorLogger.logMessage(new Object[0]);
				return null;
			}
		} catch (final Exception e) {
			ErrorLogger.logFailure();
			return null;
		}
	}

	/**
	 * Has no catch: Compact needs positions 0 and 1, and Full needs 0 to 3; blank values at 2 and
	 * 3 become null. Only Pro reads an optional last field (2 or 4) through getOrNull, so [a, b]
	 * under Pro Compact leaves it null.
	 */
	public static CentralInfo buildCentralInfo(final LoxxQrType type,
		final LoxxQrVersion version, final List<String> list) {
		return switch (type) {
			case ProSystemSharing -> switch (version) {
				case Compact -> {
					final CharSequence extra = (CharSequence) CollectionsKt.getOrNull(list, 2);
					yield new CentralInfo(list.get(0),
						list.get(1), null, null,
						extra == null || kotlin.text.StringsKt.isBlank(extra) ?
							null : list.get(2), LoxxSystem.braneVelPro);
				}
				case Full -> {
					final CharSequence extra = (CharSequence) CollectionsKt.getOrNull(list, 4);
					yield new CentralInfo(list.get(0),
						list.get(1),
						!kotlin.text.StringsKt.isBlank(list.get(2)) ?
							list.get(2) : null,
						!kotlin.text.StringsKt.isBlank(list.get(3)) ?
							list.get(3) : null,
						extra == null || kotlin.text.StringsKt.isBlank(extra) ?
							null : list.get(4),
						LoxxSystem.braneVelPro);
				}
			};
			case LegacySystemSharing -> switch (version) {
				case Compact -> new CentralInfo(list.get(0),
					list.get(1),
					null, null,
					null, LoxxSystem.braneVel);
				case Full -> new CentralInfo(list.get(0),
					list.get(1),
					!kotlin.text.StringsKt.isBlank(list.get(2)) ?
						list.get(2) : null,
					!kotlin.text.StringsKt.isBlank(list.get(3)) ?
						list.get(3) : null,
					null, LoxxSystem.braneVel);
			};
		};
	}

	/**
	 * count puts the separator only between bytes. With a null INSTANCE, a byte falls back to its
	 * signed decimal form, so (byte) 0xFF gives -1.
	 */
	public static String toHexString(final byte[] bytes) throws IOException {
		final StringBuilder builder = new StringBuilder();
		builder.append("");
		int count = 0;
		for (final byte b : bytes) {
			if (++count > 1) {
				builder.append("");
			}
			final ByteHexFormatter transform = ByteHexFormatter.INSTANCE;
			if (transform != null) {
				builder.append((CharSequence) transform.invoke(Byte.valueOf(b)));
			} else {
				builder.append(String.valueOf(b));
			}
		}
		builder.append("");
		return builder.toString();
	}
}
