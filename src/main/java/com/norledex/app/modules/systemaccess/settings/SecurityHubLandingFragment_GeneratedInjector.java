/*
 * Entry point installed in the fragment component, not an activity one.
 * Hilt_SecurityHubLandingFragment casts its component to it to inject the fragment's fields.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityHubLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityHubLandingFragment_GeneratedInjector {
  void injectSecurityHubLandingFragment(SecurityHubLandingFragment securityHubLandingFragment);
}
