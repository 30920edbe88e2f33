/*
 * Marker class that installs the accounts-tiers landing view model's BindsModule in Hilt's
 * view-model component for aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel_HiltModules.BindsModule")
public class _com_norledex_accountstiers_ui_landing_viewmodel_AccountsTiersLandingViewModel_HiltModules_BindsModule {}
