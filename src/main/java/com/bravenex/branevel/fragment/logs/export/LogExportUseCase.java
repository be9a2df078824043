/*
 * Repository that holds the central use case, the application and the analytics manager, and
 * offers a single effect: a PreparePdfLogsEffectFunction built with a reference to this object.
 * getEffects builds a new list and a new effect object on every call.
 */
package com.bravenex.branevel.fragment.logs.export;

import android.app.Application;

import analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.base.Repository;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LogExportUseCase implements Repository {

    public final com.bravenex.branevel.usecase.LoxxCentralUseCase useCase;
    public final Application application;
    public final AnalyticsManager analyticsManager;

    public LogExportUseCase(com.bravenex.branevel.usecase.LoxxCentralUseCase loxxCentralUseCase, Application application, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(loxxCentralUseCase, "loxxCentralUseCase");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");

        this.useCase = loxxCentralUseCase;
        this.application = application;
        this.analyticsManager = analyticsManager;
    }

   @Override
   public final List getEffects() {
      // Kotlin's listOf with one element returns a read-only list, so callers cannot add further
      // effects to it.
      return CollectionsKt.listOf(new PreparePdfLogsEffectFunction(this));
   }
}
