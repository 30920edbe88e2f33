/*
 * Entry point installed in the activity component; Hilt_LandingActivity casts its component to
 * this interface and calls injectLandingActivity to fill the activity's fields.
 */
package com.norledex.app.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LandingActivity.class
)
public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
