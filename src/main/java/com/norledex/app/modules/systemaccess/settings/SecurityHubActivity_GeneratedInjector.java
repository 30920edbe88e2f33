/*
 * Entry point installed in the activity component. Hilt_SecurityHubActivity casts its component to
 * it and calls injectSecurityHubActivity to fill the activity's injected fields.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityHubActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecurityHubActivity_GeneratedInjector {
  void injectSecurityHubActivity(SecurityHubActivity securityHubActivity);
}
