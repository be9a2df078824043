/*
 * Gathers encrypted preferences, a central repository and an analytics manager, all required, and
 * exposes them as public final fields. getEffects hands this instance to four effect references:
 * CheckPinEffectReference, ShowResetAppDialogReference, SetAutoLoginReference and
 * NavigateAfterPinReference.
 */
package com.bravenex.branevel.fragment.pin;

import analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.reflect.e_2;

public final class AskPinUseCase implements Repository {
    public final EncryptedPreferences preferences;
    public final CentralRepository centralRepository;
    public final AnalyticsManager analyticsManager;

    public AskPinUseCase(
        EncryptedPreferences loxxPreferences, CentralRepository repository, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        // The failure message names the parameter centralRepository, not the argument name
        // repository.
        Intrinsics.checkNotNullParameter(repository, "centralRepository");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.preferences = loxxPreferences;
        centralRepository = repository;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final List getEffects() {
        // A fresh four-element list in this fixed order is built on every call, and each reference
        // gets this same use case.
        return CollectionsKt.listOf(
            new e_2[]{
                new CheckPinEffectReference(this),
                new ShowResetAppDialogReference(this),
                new SetAutoLoginReference(this),
                new NavigateAfterPinReference(this),
            }
        );
    }

}
