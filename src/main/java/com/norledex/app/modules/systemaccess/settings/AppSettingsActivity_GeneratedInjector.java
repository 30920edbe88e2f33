/*
 * Declares the entry point installed in the activity component. Hilt_AppSettingsActivity casts its
 * component to this interface and calls the method to fill AppSettingsActivity's injected fields.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppSettingsActivity_GeneratedInjector {
  void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity);
}
