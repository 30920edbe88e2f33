/*
 * Hilt entry point in the fragment component used to inject the phone fragment.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfilePhoneFragment.class)
@GeneratedEntryPoint
public interface ProfilePhoneFragment_GeneratedInjector {
    // Gets the fragment whose fields are set.
    void injectProfilePhoneFragment(ProfilePhoneFragment profilePhoneFragment);
}
