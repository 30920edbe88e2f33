/*
 * Entry point in the activity component: Hilt_RallarenSettingsActivity casts its component to this
 * type and calls the method to fill the activity's injected members.
 */
package com.norledex.rallaren.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenSettingsActivity_GeneratedInjector {
  void injectRallarenSettingsActivity(RallarenSettingsActivity rallarenSettingsActivity);
}
