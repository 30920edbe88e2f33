package com.norledex.app.modules.systemaccess.verifyme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects fields such as dalsaLioService
 * into this activity.
 */
@OriginatingElement(
    topLevelClass = VerifyMeSignOnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyMeSignOnActivity_GeneratedInjector {
  void injectVerifyMeSignOnActivity(VerifyMeSignOnActivity verifyMeSignOnActivity);
}
