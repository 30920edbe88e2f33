/*
 * Entry point installed in the activity component. Hilt_OnDemandRedemptionActivity.inject casts
 * its generated component to this type to fill OnDemandRedemptionActivity's fields.
 */
package com.norledex.app.modules.onDemandRedemption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnDemandRedemptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnDemandRedemptionActivity_GeneratedInjector {
  void injectOnDemandRedemptionActivity(OnDemandRedemptionActivity onDemandRedemptionActivity);
}
