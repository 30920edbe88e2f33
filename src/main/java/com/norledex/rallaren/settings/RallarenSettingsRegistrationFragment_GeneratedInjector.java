/*
 * Entry point in the fragment component: Hilt_RallarenSettingsRegistrationFragment casts its
 * component to this type and calls the method once, from onAttach, to inject the fragment.
 */
package com.norledex.rallaren.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenSettingsRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RallarenSettingsRegistrationFragment_GeneratedInjector {
  void injectRallarenSettingsRegistrationFragment(
      RallarenSettingsRegistrationFragment rallarenSettingsRegistrationFragment);
}
