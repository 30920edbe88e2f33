/*
 * Hilt entry point in the fragment component for the SMS validation fragment. Through it the
 * fragment receives whatever members it declares for injection.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfilePhoneSmsValidationFragment.class)
@GeneratedEntryPoint
public interface ProfilePhoneSmsValidationFragment_GeneratedInjector {
    // Receives the fragment to be injected.
    void injectProfilePhoneSmsValidationFragment(ProfilePhoneSmsValidationFragment profilePhoneSmsValidationFragment);
}
