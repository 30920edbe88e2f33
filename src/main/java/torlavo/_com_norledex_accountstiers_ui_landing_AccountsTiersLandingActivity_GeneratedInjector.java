/*
 * Marker class that registers the accounts-tiers landing activity's generated injector as a Hilt
 * activity-component entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity_GeneratedInjector")
public class _com_norledex_accountstiers_ui_landing_AccountsTiersLandingActivity_GeneratedInjector {}
