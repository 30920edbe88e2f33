/*
 * Exposes the member-injection call that Hilt_GooglePayLandingFragment reaches by casting its
 * fragment component to this interface.
 */
package com.norledex.googlepushpay.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects dependencies into GooglePayLandingFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GooglePayLandingFragment.class
)
@GeneratedEntryPoint
public interface GooglePayLandingFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members; its one caller guards the call with the injected flag.
   */
  void injectGooglePayLandingFragment(GooglePayLandingFragment fragment);
}
