/*
 * Entry-point interface installed in `ActivityComponent`, whose one method sets the fields of a
 * `DigitalPreferencesActivity`. It is called from `Hilt_DigitalPreferencesActivity.inject`.
 */
package com.norledex.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalPreferencesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalPreferencesActivity_GeneratedInjector {
  void injectDigitalPreferencesActivity(DigitalPreferencesActivity digitalPreferencesActivity);
}
