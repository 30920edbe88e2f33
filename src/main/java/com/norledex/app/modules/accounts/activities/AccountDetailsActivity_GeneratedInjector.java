/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which the component
 * injects members into an AccountDetailsActivity.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point definition for the AccountDetailsActivity element.
 */
@OriginatingElement(
    topLevelClass = AccountDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsActivity_GeneratedInjector {
  /**
   * Takes the activity instance whose members the activity component injects.
   */
  void injectAccountDetailsActivity(AccountDetailsActivity arg0);
}
