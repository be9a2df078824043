/*
 * Supplies this screen's effects: a one-element list holding an AcceptGdprEffectReference built
 * with this use case, whose encrypted preferences are a public field.
 */
package com.bravenex.branevel.fragment.onboard;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GdprNoteUseCase implements Repository {
    public final EncryptedPreferences preferences;

    public GdprNoteUseCase(EncryptedPreferences loxxPreferences) {
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        preferences = loxxPreferences;
    }

    @Override
    public final List getEffects() {
        return CollectionsKt.listOf(new AcceptGdprEffectReference(this));
    }

}
