/*
 * Marker class that installs the accounts-tiers landing view model's KeyModule in Hilt's
 * activity-retained component for aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel_HiltModules.KeyModule")
public class _com_norledex_accountstiers_ui_landing_viewmodel_AccountsTiersLandingViewModel_HiltModules_KeyModule {}
