/*
 * Hilt entry point in the activity component. Hilt_WebActivity.inject casts the component to this
 * interface and calls injectWebActivity to fill the activity's fields.
 */
package com.norledex.android.mobi.banking.modules.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
