/*
 * Marker class that installs the alerts view model's KeyModule in Hilt's activity-retained
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.norledex.alerts.ui.AlertsViewModel_HiltModules.KeyModule")
public class _com_norledex_alerts_ui_AlertsViewModel_HiltModules_KeyModule {}
