/*
 * Declares the entry point through which the activity component fills a ThreeDsActivity's injected
 * fields. Hilt_ThreeDsActivity casts its component to this type and calls injectThreeDsActivity.
 */
package com.norledex.threeds.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThreeDsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThreeDsActivity_GeneratedInjector {
  void injectThreeDsActivity(ThreeDsActivity threeDsActivity);
}
