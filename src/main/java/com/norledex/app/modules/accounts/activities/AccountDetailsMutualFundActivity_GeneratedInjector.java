/*
 * Hilt entry point, installed in the activity component, through which Hilt injects
 * AccountDetailsMutualFundActivity, and the originating-element annotation ties it to that
 * activity.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsMutualFundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsMutualFundActivity_GeneratedInjector {
  void injectAccountDetailsMutualFundActivity(
      AccountDetailsMutualFundActivity accountDetailsMutualFundActivity);
}
