/*
 * Hilt entry point on the activity component. InjectableBankingActivity.inject casts the component
 * to this interface and calls injectMainActivity to fill MainActivity's injected fields.
 */
package com.norledex.android.mobi.banking.main.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
