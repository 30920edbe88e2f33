/*
 * Hilt entry point, installed in the fragment component, that performs field injection into
 * ManagePreferencesFragment.
 */
package com.norledex.welcome.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ManagePreferencesFragment.class)
@GeneratedEntryPoint
public interface ManagePreferencesFragment_GeneratedInjector {
  // Called once from Hilt_ManagePreferencesFragment.inject.
  void injectManagePreferencesFragment(ManagePreferencesFragment managePreferencesFragment);
}
