/*
 * Entry point installed in the activity component; its single method member-injects a
 * CipsDrillDownActivity and is called by the matching base activity's inject step.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CipsDrillDownActivity.class)
public interface CipsDrillDownActivity_GeneratedInjector {
  void injectCipsDrillDownActivity(CipsDrillDownActivity cipsDrillDownActivity);
}
