/*
 * Supplies a GlobalAnalyticsTrackingPackage to the Dagger graph by calling the provider method on
 * one AnalyticsModule instance. create binds a factory to that module, and get() forwards to the
 * static helper, so callers with a module in hand can use either path and get the same result.
 */
package com.norledex.analytics.di;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvidesGlobalAnalyticsTrackingPackageFactory
        implements Factory<GlobalAnalyticsTrackingPackage> {

    public final AnalyticsModule module;

    public AnalyticsModule_ProvidesGlobalAnalyticsTrackingPackageFactory(
            AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GlobalAnalyticsTrackingPackage get() {
        return providesGlobalAnalyticsTrackingPackage(module);
    }

    public static AnalyticsModule_ProvidesGlobalAnalyticsTrackingPackageFactory create(
            AnalyticsModule module) {
        return new AnalyticsModule_ProvidesGlobalAnalyticsTrackingPackageFactory(module);
    }

    public static GlobalAnalyticsTrackingPackage providesGlobalAnalyticsTrackingPackage(
            AnalyticsModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so a null package never
        // enters the graph.
        return Preconditions.checkNotNullFromProvides(instance.providesGlobalAnalyticsTrackingPackage());
    }
}
