/*
 * Hilt entry point in the activity component. Its one method lets the component inject a
 * NicknameActivity's fields.
 */
package com.norledex.app.modules.systemaccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NicknameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NicknameActivity_GeneratedInjector {
  void injectNicknameActivity(NicknameActivity nicknameActivity);
}
