/*
 * Hilt entry point installed in the activity component. Hilt_OtvcActivity.inject casts
 * generatedComponent() to this type to inject OtvcActivity.
 */
package com.norledex.otvc.activity;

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
