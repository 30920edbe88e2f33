package com.norledex.talvolor.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component used by the Hilt base class to inject
 * TalvoLorLandingFragment.
 */
@OriginatingElement(
    topLevelClass = TalvoLorLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TalvoLorLandingFragment_GeneratedInjector {
  void injectTalvoLorLandingFragment(TalvoLorLandingFragment talvoLorLandingFragment);
}
