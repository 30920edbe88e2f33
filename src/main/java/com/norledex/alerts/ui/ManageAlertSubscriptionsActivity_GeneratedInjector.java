/*
 * Entry point installed in the activity component. The Hilt base activity casts its component to
 * this interface and calls the single method to inject a ManageAlertSubscriptionsActivity.
 */
package com.norledex.alerts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageAlertSubscriptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageAlertSubscriptionsActivity_GeneratedInjector {
  void injectManageAlertSubscriptionsActivity(
      ManageAlertSubscriptionsActivity manageAlertSubscriptionsActivity);
}
