/*
 * Hilt entry point in the fragment component whose method is cast to and called from the routing
 * fragment's Hilt base class.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileRoutingFragment.class)
@GeneratedEntryPoint
public interface ProfileRoutingFragment_GeneratedInjector {
    // Receives the routing fragment whose fields are set.
    void injectProfileRoutingFragment(ProfileRoutingFragment profileRoutingFragment);
}
