/*
 * Marker class that registers the GIC account details activity's generated injector as an
 * activity-component entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.norledex.accounts.gic.ui.AccountDetailsGicActivity_GeneratedInjector")
public class _com_norledex_accounts_gic_ui_AccountDetailsGicActivity_GeneratedInjector {}
