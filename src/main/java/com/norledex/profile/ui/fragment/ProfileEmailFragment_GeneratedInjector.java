/*
 * Hilt entry point in the fragment component used to inject the email fragment's members.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileEmailFragment.class)
@GeneratedEntryPoint
public interface ProfileEmailFragment_GeneratedInjector {
    // Receives the fragment whose fields are to be filled.
    void injectProfileEmailFragment(ProfileEmailFragment profileEmailFragment);
}
