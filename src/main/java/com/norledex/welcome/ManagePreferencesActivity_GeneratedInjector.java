/*
 * Entry-point interface in `ActivityComponent` that `Hilt_ManagePreferencesActivity.inject` casts
 * to, in order to set a `ManagePreferencesActivity`'s fields.
 */
package com.norledex.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagePreferencesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagePreferencesActivity_GeneratedInjector {
  void injectManagePreferencesActivity(ManagePreferencesActivity managePreferencesActivity);
}
