/*
 * Entry point on the Hilt activity component; Hilt_AccountDetailsGicActivity casts its component
 * to this type and calls the method to inject AccountDetailsGicActivity.
 */
package com.norledex.accounts.gic.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsGicActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsGicActivity_GeneratedInjector {
  void injectAccountDetailsGicActivity(AccountDetailsGicActivity accountDetailsGicActivity);
}
