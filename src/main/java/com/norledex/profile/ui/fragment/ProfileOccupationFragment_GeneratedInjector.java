/*
 * Hilt entry point in the fragment component through which the occupation fragment is injected.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileOccupationFragment.class)
@GeneratedEntryPoint
public interface ProfileOccupationFragment_GeneratedInjector {
    // Gets the fragment whose injected fields are set.
    void injectProfileOccupationFragment(ProfileOccupationFragment profileOccupationFragment);
}
