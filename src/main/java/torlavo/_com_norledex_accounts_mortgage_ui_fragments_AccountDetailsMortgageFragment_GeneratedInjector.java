/*
 * Marker class that registers the mortgage account details fragment's generated injector as a Hilt
 * fragment-component entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment_GeneratedInjector")
public class _com_norledex_accounts_mortgage_ui_fragments_AccountDetailsMortgageFragment_GeneratedInjector {}
