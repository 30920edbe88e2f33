/*
 * Marker class that registers the GIC account details fragment's generated injector as a
 * fragment-component entry point for Hilt.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment_GeneratedInjector")
public class _com_norledex_accounts_gic_ui_fragment_AccountDetailsGicFragment_GeneratedInjector {}
