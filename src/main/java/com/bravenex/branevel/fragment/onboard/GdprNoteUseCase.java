package com.bravenex.branevel.fragment.onboard;

import b5.j_2;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.google.android.gms.internal.mlkit_vision_barcode.c6_2;

import java.util.List;

/**
 * Repository for the GDPR note screen. It exposes one effect, built with this instance so it can
 * reach the encrypted preferences.
 */
public final class GdprNoteUseCase implements Repository {
    public final EncryptedPreferences preferences;

    public GdprNoteUseCase(EncryptedPreferences loxxPreferences) {
        j_2.m(loxxPreferences, "loxxPreferences");
        preferences = loxxPreferences;
    }

    @Override
    public final List getEffects() {
        return c6_2.c(new AcceptGdprEffectReference(this));
    }

}
