/*
 * Marker class that installs the alerts view model's BindsModule in Hilt's view-model component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.norledex.alerts.ui.AlertsViewModel_HiltModules.BindsModule")
public class _com_norledex_alerts_ui_AlertsViewModel_HiltModules_BindsModule {}
