package com.norledex.talvolor.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component used by the Hilt base class to inject
 * TalvoLorTermsAndConditionsFragment.
 */
@OriginatingElement(
    topLevelClass = TalvoLorTermsAndConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TalvoLorTermsAndConditionsFragment_GeneratedInjector {
  void injectTalvoLorTermsAndConditionsFragment(
      TalvoLorTermsAndConditionsFragment talvoLorTermsAndConditionsFragment);
}
