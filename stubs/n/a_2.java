package n;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.CryptoConfig;

import java.security.SecureRandom;

/**
 * Stand-in for Conceal's shared-preferences key chain (minified; Conceal is not served): h() gives
 * the cipher key, made once at random and kept Base64-encoded in the app's private preferences.
 */
public final class a_2 {

    private final SharedPreferences preferences;

    public a_2(Context context) {
        this.preferences = context.getSharedPreferences("crypto_keychain", Context.MODE_PRIVATE);
    }

    public final synchronized byte[] h() {
        String stored = preferences.getString("cipher_key", null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[CryptoConfig.KEY_256.v];
        new SecureRandom().nextBytes(key);
        preferences.edit().putString("cipher_key", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
