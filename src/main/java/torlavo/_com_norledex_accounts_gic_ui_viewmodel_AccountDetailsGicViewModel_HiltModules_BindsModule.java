/*
 * Marker class that installs the GIC account details view model's BindsModule in Hilt's view-model
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel_HiltModules.BindsModule")
public class _com_norledex_accounts_gic_ui_viewmodel_AccountDetailsGicViewModel_HiltModules_BindsModule {}
