/*
 * Bundles the central repository, the central use case, encrypted preferences and analytics that
 * the add-central screen's effects need. getEffects builds five effect objects and returns them as
 * one list. Each effect is given this use case so it can reach those four dependencies.
 */
package com.bravenex.branevel.fragment.add;

import analytics.AnalyticsManager;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddLoxxUseCase implements Repository {
    public final CentralRepository centralRepository;
    public final LoxxCentralUseCase loxxCentralUseCase;
    public final EncryptedPreferences loxxPreferences;
    public final AnalyticsManager analyticsManager;

    public AddLoxxUseCase(CentralRepository centralRepository, LoxxCentralUseCase loxxCentralUseCase,
            EncryptedPreferences loxxPreferences, AnalyticsManager analyticsManager) {
        // Each dependency is checked for null before any is stored, so a null argument fails
        // construction at once.
        Intrinsics.checkNotNullParameter(centralRepository, "centralRepository");
        Intrinsics.checkNotNullParameter(loxxCentralUseCase, "loxxCentralUseCase");
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.centralRepository = centralRepository;
        this.loxxCentralUseCase = loxxCentralUseCase;
        this.loxxPreferences = loxxPreferences;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final List getEffects() {
        // A new list with new effect instances is built on every call.
        return CollectionsKt.listOf(new Object[]{new QrScannedEffectStream(this),
                new SaveCentralEffectStream(this), new CentralIdAddedManuallyEffect(this),
                new DiscoverLocalLoxxCentralsEffect(this), new SetShowQrTutorialEffect(this)});
    }
}
