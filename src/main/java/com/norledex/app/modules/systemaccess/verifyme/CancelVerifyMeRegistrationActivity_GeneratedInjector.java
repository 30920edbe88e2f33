package com.norledex.app.modules.systemaccess.verifyme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent; Hilt calls it to inject CancelVerifyMeRegistrationActivity's fields.
 */
@OriginatingElement(
    topLevelClass = CancelVerifyMeRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CancelVerifyMeRegistrationActivity_GeneratedInjector {
  void injectCancelVerifyMeRegistrationActivity(CancelVerifyMeRegistrationActivity cancelVerifyMeRegistrationActivity);
}
