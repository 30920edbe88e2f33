/*
 * Entry point installed in the ActivityComponent. The activity's base class casts its component to
 * this interface and calls its single method to run member injection on
 * RallarenAutodepositSettingsActivity.
 */
package com.norledex.rallaren.autodepositsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenAutodepositSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenAutodepositSettingsActivity_GeneratedInjector {
  void injectRallarenAutodepositSettingsActivity(
      RallarenAutodepositSettingsActivity rallarenAutodepositSettingsActivity);
}
