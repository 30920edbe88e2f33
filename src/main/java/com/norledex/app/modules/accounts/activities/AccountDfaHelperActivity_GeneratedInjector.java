/*
 * Hilt entry point installed in ActivityComponent for AccountDfaHelperActivity; its one method
 * lets that component inject the activity, including lowerNavigationBarUseCase.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountDfaHelperActivity.class
)
public interface AccountDfaHelperActivity_GeneratedInjector {
  void injectAccountDfaHelperActivity(AccountDfaHelperActivity accountDfaHelperActivity);
}
