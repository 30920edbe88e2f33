/*
 * Marker class that installs the GIC transactions view model's BindsModule in the view-model
 * component for Hilt aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel_HiltModules.BindsModule")
public class _com_norledex_accounts_gic_ui_viewmodel_AccountDetailsGicTransactionsViewModel_HiltModules_BindsModule {}
