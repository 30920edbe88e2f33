/*
 * Marker class that registers the deep-link activity's generated injector as a Hilt
 * activity-component entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.norledex.android.mobi.banking.DeepLinkActivity_GeneratedInjector")
public class _com_norledex_android_mobi_banking_DeepLinkActivity_GeneratedInjector {}
