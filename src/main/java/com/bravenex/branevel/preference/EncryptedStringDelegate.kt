/*
 * Stores a string preference as AES-GCM ciphertext under a key kept in the Android Keystore under
 * a fixed alias. store writes Base64 of an int IV length, then the IV, then the ciphertext. load
 * parses the same layout back. The provider is cast to KeystoreCipher in both directions, so it
 * must be that type at runtime. Encryption and decryption failures end in a null value instead of
 * an exception.
 */
package com.bravenex.branevel.preference

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.ByteBuffer
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import security.CryptoProvider
import security.KeystoreCipher

class EncryptedStringDelegate(
    private val provider: CryptoProvider,
    key: String?
) : PreferenceDelegate<String?>(null, key) {

    /**
     * A raw value that is not a String makes this cast throw.
     */
    override fun fromRaw(raw: Any?): String? {
        return raw as String?
    }

    override fun toRaw(value: String?): Any? {
        return value
    }

    override fun load(pref: SharedPreferences, key: String, default: String?): String? {
        val stored = pref.getString(key, default)
        if (stored != null) {
            // The decode flag must match the NO_WRAP encoding used in store.
            val decoded = Base64.decode(stored, Base64.NO_WRAP)
            val crypto = provider as KeystoreCipher
            val cipher = crypto.decryptCipher
            try {
                val buffer = ByteBuffer.wrap(decoded)
                // ByteBuffer reads big-endian, matching putInt in store. For example, a 12-byte IV
                // and a 4-byte plaintext give 4 + 12 + (4 + 16 tag) = 36 bytes, and the first four
                // bytes read as 12.
                val ivLength = buffer.int
                if (ivLength in 12..15) {
                    val iv = ByteArray(ivLength)
                    buffer.get(iv)
                    val ciphertext = ByteArray(buffer.remaining())
                    buffer.get(ciphertext)
                    // A null key store or a missing alias makes this cast throw. The catch turns
                    // that into a null result.
                    val keyEntry = crypto.keyStore?.getEntry("smart_x_key", null) as KeyStore.SecretKeyEntry
                    // The 128-bit tag must match the tag size used at encryption. doFinal checks
                    // the tag and throws on altered data.
                    val spec = GCMParameterSpec(128, iv)
                    cipher.init(Cipher.DECRYPT_MODE, keyEntry.secretKey, spec)
                    return String(cipher.doFinal(ciphertext), charset = crypto.charset)
                } else {
                    throw IllegalArgumentException("Invalid iv length")
                }
            } catch (e: Exception) {
                // Any failure falls through to return null, so callers see an unset value.
                yd.a_2.c()
            }
        }
        return null
    }

    /**
     * Writing null through putString removes the key.
     */
    override fun store(pref: SharedPreferences, key: String, value: String?) {
        val editor = pref.edit()
        if (value != null) {
            val crypto = provider as KeystoreCipher
            val cipher = crypto.encryptCipher
            val keyStore = crypto.keyStore
            val encrypted = try {
                check(keyStore != null) { "Keystore is not initialized" }
                // The existing key is reused. Otherwise the key is generated and saved in the
                // Keystore on the first write.
                val aesKey = if (keyStore.containsAlias("smart_x_key")) {
                    val entry = keyStore.getEntry("smart_x_key", null) as KeyStore.SecretKeyEntry
                    entry.secretKey
                } else {
                    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                    // Requiring randomized encryption means the cipher must be initialized without
                    // an IV so the Keystore picks a fresh one.
                    val keyParameters = KeyGenParameterSpec.Builder("smart_x_key", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(true)
                        .build()
                    keyGenerator.init(keyParameters)
                    keyGenerator.generateKey()
                }
                // No IV is given here, and the generated one is read back from cipher.iv
                // afterwards.
                cipher.init(Cipher.ENCRYPT_MODE, aesKey)
                val encoded = value.toByteArray(crypto.charset)
                val encryptedBytes = cipher.doFinal(encoded)
                val iv = cipher.iv
                // Layout: IV length (int), IV, ciphertext
                val buffer = ByteBuffer.allocate(4 + iv.size + encryptedBytes.size)
                buffer.putInt(iv.size)
                buffer.put(iv)
                buffer.put(encryptedBytes)
                buffer.array()
            } catch (e: Exception) {
                yd.a_2.c()
                null
            }
            if (encrypted != null) {
                editor.putString(key, Base64.encodeToString(encrypted, Base64.NO_WRAP))
            } else {
                // After an encryption failure the key is removed, so any earlier value is lost
                // instead of left stale.
                editor.putString(key, null)
            }
        } else {
            editor.putString(key, null)
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }
}
