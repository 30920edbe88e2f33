/*
 * Hilt entry point in the fragment component used to inject PreWelcomeFragment's fields.
 */
package com.norledex.welcome.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PreWelcomeFragment.class)
@GeneratedEntryPoint
public interface PreWelcomeFragment_GeneratedInjector {
  // Invoked once from Hilt_PreWelcomeFragment.inject.
  void injectPreWelcomeFragment(PreWelcomeFragment preWelcomeFragment);
}
