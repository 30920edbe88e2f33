/*
 * Hilt entry point on the activity component. Hilt_AccountsTiersLandingActivity.inject casts its
 * generated component to this type to run member injection on the landing activity.
 */
package com.norledex.accountstiers.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountsTiersLandingActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccountsTiersLandingActivity_GeneratedInjector {
  void injectAccountsTiersLandingActivity(AccountsTiersLandingActivity accountsTiersLandingActivity);
}
