/*
 * Declares the entry point that Hilt installs into the activity component. Hilt_AlertsActivity
 * casts its component to this type, so a single call injects an AlertsActivity's dependencies.
 */
package com.norledex.app.alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AlertsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AlertsActivity_GeneratedInjector {
  void injectAlertsActivity(AlertsActivity alertsActivity);
}
