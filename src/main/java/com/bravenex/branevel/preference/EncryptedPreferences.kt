/*
 * Holds the same settings as AppPreferences but on top of an EncryptedSharedPreferences instance,
 * which encrypts keys and values itself. Because of that, the PIN and passphrase use ordinary
 * string delegates here and not EncryptedStringDelegate. A change listener registered in init
 * forwards each changed key to the serialized changes subject. This lets observers react to writes
 * made through any property.
 */
package com.bravenex.branevel.preference

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

class EncryptedPreferences(preferences: EncryptedSharedPreferences) :
    SharedPreferencesWrapper(preferences),
    SharedPreferences.OnSharedPreferenceChangeListener {

    val changes = io.reactivex.subjects.PublishSubject.create<String>().toSerialized()

    init {
        registerOnSharedPreferenceChangeListener(this)
    }

    private var gdprAccepted by com.bumptech.glide.e_2.b(false)
    /**
     * The value is stored as a plain string because the backing store already encrypts it.
     */
    var pin by com.bumptech.glide.e_2.e()
    var databasePassphrase by com.bumptech.glide.e_2.e()
    var fingerprint by com.bumptech.glide.e_2.b(false)
    var autoLogin by com.bumptech.glide.e_2.b(false)
    var username by com.bumptech.glide.e_2.e()
    var headerImage by com.bumptech.glide.e_2.e()
    var collectCrashData by com.bumptech.glide.e_2.b(true)
    var collectAppMetrics by com.bumptech.glide.e_2.b(true)
    var centralTutorial by com.bumptech.glide.e_2.b(true)
    var showQrTutorial by com.bumptech.glide.e_2.b(true)
    var wasLockUnlockedOnce by com.bumptech.glide.e_2.b(false)
    var appRatingShowCount by PlainPreferenceDelegate(0, null)
    var appRatingLastShownTimeMillis by PlainPreferenceDelegate(0L, null)
    var oldDataMigrated by com.bumptech.glide.e_2.b(false)
    var autoLoginUserId by com.bumptech.glide.e_2.e()
    var autoLoginEnabledByUser by com.bumptech.glide.e_2.b(true)

    /**
     * Unlike AppPreferences, this class lets callers set the flag as well as read it.
     */
    var isGdprAccepted: Boolean
        get() = gdprAccepted
        set(value) {
            gdprAccepted = value
        }

    /**
     * The PIN is skipped only while auto login is on and the user has not turned it off since.
     */
    fun isAutoLoginEnabled(): Boolean = autoLogin && autoLoginEnabledByUser

    /**
     * Null keys are skipped, so clearing the store emits nothing on changes.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key != null) {
            changes.onNext(key)
        }
    }
}
