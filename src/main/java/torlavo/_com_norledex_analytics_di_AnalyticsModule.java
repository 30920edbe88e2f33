/*
 * Marker class whose annotation lets Hilt install AnalyticsModule in the singleton component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.norledex.analytics.di.AnalyticsModule")
public class _com_norledex_analytics_di_AnalyticsModule {}
