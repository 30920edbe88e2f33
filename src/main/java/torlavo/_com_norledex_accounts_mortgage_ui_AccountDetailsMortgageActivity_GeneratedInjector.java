/*
 * Marker class that registers the mortgage account details activity's generated injector as a Hilt
 * activity-component entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.norledex.accounts.mortgage.ui.AccountDetailsMortgageActivity_GeneratedInjector")
public class _com_norledex_accounts_mortgage_ui_AccountDetailsMortgageActivity_GeneratedInjector {}
