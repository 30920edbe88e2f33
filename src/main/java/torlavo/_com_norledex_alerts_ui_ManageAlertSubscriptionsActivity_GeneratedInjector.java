/*
 * Marker class that registers the alert subscriptions activity's generated injector as a Hilt
 * activity-component entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.norledex.alerts.ui.ManageAlertSubscriptionsActivity_GeneratedInjector")
public class _com_norledex_alerts_ui_ManageAlertSubscriptionsActivity_GeneratedInjector {}
