/*
 * Marker class that installs the GIC account details view model's KeyModule in Hilt's
 * activity-retained component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel_HiltModules.KeyModule")
public class _com_norledex_accounts_gic_ui_viewmodel_AccountDetailsGicViewModel_HiltModules_KeyModule {}
