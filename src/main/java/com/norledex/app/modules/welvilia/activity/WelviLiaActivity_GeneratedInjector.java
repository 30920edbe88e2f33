/*
 * Entry point that Hilt_WelviLiaActivity.inject casts the activity component to, so the activity's
 * injected fields are filled once, guarded by the injected flag.
 */
package com.norledex.app.modules.welvilia.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelviLiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelviLiaActivity_GeneratedInjector {
  void injectWelviLiaActivity(WelviLiaActivity welviLiaActivity);
}
