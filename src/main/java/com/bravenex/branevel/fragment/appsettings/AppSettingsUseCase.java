/*
 * Supplies the side effects of the app settings screen as a Repository. Each effect reference is
 * built around this instance, so it can reach the encrypted preferences held here.
 */
package com.bravenex.branevel.fragment.appsettings;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class AppSettingsUseCase implements Repository {
    public final EncryptedPreferences preferences;

    public AppSettingsUseCase(EncryptedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override // com.bravenex.branevel.base.Repository
    public final List getEffects() {
        // Builds a new list of five new effect objects on every call, in this order: fingerprint,
        // name change, save-and-skip, new photo and preference-change notification.
        return CollectionsKt.listOf(new Object[]{new FingerprintEffectRef(this), new NameChangeEffectRef(this),
                new SaveAndSkipEffectRef(this), new SaveNewPhotoRef(this),
                new PrefChangeNotificationEffectRef(this)});
    }
}
