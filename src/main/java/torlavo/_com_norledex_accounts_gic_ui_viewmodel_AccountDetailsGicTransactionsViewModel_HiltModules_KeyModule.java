/*
 * Marker class that installs the GIC transactions view model's KeyModule in the activity-retained
 * component for Hilt aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel_HiltModules.KeyModule")
public class _com_norledex_accounts_gic_ui_viewmodel_AccountDetailsGicTransactionsViewModel_HiltModules_KeyModule {}
