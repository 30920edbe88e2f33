/*
 * Declares the entry point, installed in ActivityComponent, whose injectOtvcActivity method
 * Hilt_OtvcActivity.inject calls after casting the generated component to this interface.
 */
package com.norledex.otvc.verification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtvcActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtvcActivity_GeneratedInjector {
  void injectOtvcActivity(OtvcActivity otvcActivity);
}
