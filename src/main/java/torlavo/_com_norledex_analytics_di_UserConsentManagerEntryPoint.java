/*
 * Marker class that registers UserConsentManagerEntryPoint as an entry point on Hilt's singleton
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.norledex.analytics.di.UserConsentManagerEntryPoint")
public class _com_norledex_analytics_di_UserConsentManagerEntryPoint {}
