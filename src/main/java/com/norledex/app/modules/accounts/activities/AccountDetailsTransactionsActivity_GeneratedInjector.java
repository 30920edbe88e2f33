/*
 * Hilt entry point, installed in ActivityComponent and tied to AccountDetailsTransactionsActivity,
 * whose single method lets that component inject the activity's dependencies.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountDetailsTransactionsActivity.class
)
public interface AccountDetailsTransactionsActivity_GeneratedInjector {
  void injectAccountDetailsTransactionsActivity(
      AccountDetailsTransactionsActivity accountDetailsTransactionsActivity);
}
