/*
 * Encrypts a text with an RSA public key given in PEM form and returns the ciphertext as Base64.
 * The constructor strips newlines and the BEGIN and END marker lines, leaving the Base64 body of
 * an X.509 key; encrypt2 decodes that body, builds the public key and encrypts the UTF-8 bytes
 * with PKCS#1 v1.5 padding. Any failure, such as a malformed key or a text too long for the key,
 * propagates unchanged.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import kotlin.text.Regex;

public final class RSAEncoder {
    private final String rsaPubKey;

    public RSAEncoder(String rsaPublicKey) {
        // Removes the PEM markers around the key
        rsaPubKey = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(new Regex("\\n").replace(rsaPublicKey, ""), "-----BEGIN PUBLIC KEY-----",
                "", false), "-----END PUBLIC KEY-----", "", false);
    }

    public final String encrypt2(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "data");
            // With PKCS#1 v1.5 padding the input can be at most the key size in bytes minus 11,
            // e.g. 245 bytes for a 2048-bit key, and encrypting the same text twice gives
            // different outputs.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(rsaPubKey.getBytes(kotlin.text.Charsets.UTF_8), Base64.DEFAULT));
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
            Intrinsics.checkNotNullExpressionValue(publicKey, "keyFactory.generatePublic(keySpec)");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] bArry = str.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bArry, "this as java.lang.String).getBytes(charset)");
            byte[] encryptedData = cipher.doFinal(bArry);
            Intrinsics.checkNotNullExpressionValue(encryptedData, "cipher.doFinal(data.toByteArray())");
            // Base64.DEFAULT wraps its output at 76 characters and ends it with a newline, so the
            // result holds newline characters.
            String encodedToString = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(encodedToString, "encodeToString(encrypt(d\u2026aPubKey), Base64.DEFAULT)");
            return encodedToString;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
