/*
 * Declares a Hilt entry point, installed in the activity component, through which that component
 * fills the deposit account details activity's fields.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsDepositActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsDepositActivity_GeneratedInjector {
  /**
   * Takes the activity whose fields are to be filled; the Hilt activity component implements it.
   */
  void injectAccountDetailsDepositActivity(
      AccountDetailsDepositActivity accountDetailsDepositActivity);
}
