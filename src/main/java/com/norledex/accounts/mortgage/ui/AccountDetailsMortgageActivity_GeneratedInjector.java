/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of an AccountDetailsMortgageActivity.
 */
package com.norledex.accounts.mortgage.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountDetailsMortgageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsMortgageActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from inject() in Hilt_AccountDetailsMortgageActivity.
   */
  void injectAccountDetailsMortgageActivity(AccountDetailsMortgageActivity accountDetailsMortgageActivity);
}
