/*
 * Hilt entry point installed in the fragment component for injecting the landing fragment.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileLandingFragment.class)
@GeneratedEntryPoint
public interface ProfileLandingFragment_GeneratedInjector {
    // Takes the fragment whose injected fields are to be assigned.
    void injectProfileLandingFragment(ProfileLandingFragment profileLandingFragment);
}
