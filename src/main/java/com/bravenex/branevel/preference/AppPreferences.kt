/*
 * Exposes app settings stored in the private "loxx" SharedPreferences file as delegated properties
 * and republishes each changed key on a stream. The PIN and database passphrase go through
 * EncryptedStringDelegate, so only their Keystore-encrypted Base64 form is written. The other
 * properties use plain delegates.
 */
package com.bravenex.branevel.preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import security.CryptoProvider

class AppPreferences(crypto: CryptoProvider, context: Application) :
    SharedPreferencesWrapper(context.getSharedPreferences("loxx", Context.MODE_PRIVATE)),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The subject is serialized because change callbacks and other emitters may call onNext from
     * different threads.
     */
    val changes = io.reactivex.subjects.PublishSubject.create<String>().toSerialized()

    init {
        // Registering in init means every write, including writes made through the property
        // delegates below, emits its key on changes.
        registerOnSharedPreferenceChangeListener(this)
    }

    private var gdprAccepted by com.bumptech.glide.e_2.b(false)
    /**
     * A null key is passed here to the delegate, and its default value is null.
     */
    var pin by EncryptedStringDelegate(crypto, null)
    var databasePassphrase by EncryptedStringDelegate(crypto, null)
    var fingerprint by com.bumptech.glide.e_2.b(false)
    var autoLogin by com.bumptech.glide.e_2.b(false)
    var username by com.bumptech.glide.e_2.e()
    var headerImage by com.bumptech.glide.e_2.e()
    var collectCrashData by com.bumptech.glide.e_2.b(true)
    var collectAppMetrics by com.bumptech.glide.e_2.b(true)
    var centralTutorial by com.bumptech.glide.e_2.b(true)
    var showQrTutorial by com.bumptech.glide.e_2.b(true)
    var wasLockUnlockedOnce by com.bumptech.glide.e_2.b(false)
    /**
     * The default's type, Int here and Long below, fixes which typed getter and putter the stored
     * value uses.
     */
    var appRatingShowCount by PlainPreferenceDelegate(0, null)
    var appRatingLastShownTimeMillis by PlainPreferenceDelegate(0L, null)
    var oldDataMigrated by com.bumptech.glide.e_2.b(false)
    var autoLoginUserId by com.bumptech.glide.e_2.e()
    var autoLoginEnabledByUser by com.bumptech.glide.e_2.b(true)

    /**
     * Callers can read the flag here, but only this class can change it.
     */
    val isGdprAccepted: Boolean
        get() = gdprAccepted

    /**
     * A null key, which newer Android versions report after clear(), is dropped, so subscribers
     * see no event when the file is cleared.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        key?.let {
            changes.onNext(it)
        }
    }

}
