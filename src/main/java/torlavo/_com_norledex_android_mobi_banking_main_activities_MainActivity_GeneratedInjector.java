/*
 * Marker class that registers the main activity's generated injector as an entry point on Hilt's
 * activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.norledex.android.mobi.banking.main.activities.MainActivity_GeneratedInjector")
public class _com_norledex_android_mobi_banking_main_activities_MainActivity_GeneratedInjector {}
