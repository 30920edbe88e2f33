/*
 * Hilt entry point in the fragment component that lets the other-address fragment receive its
 * injected members.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileOtherAddressFragment.class)
@GeneratedEntryPoint
public interface ProfileOtherAddressFragment_GeneratedInjector {
    // Takes the fragment whose fields are to be filled.
    void injectProfileOtherAddressFragment(ProfileOtherAddressFragment profileOtherAddressFragment);
}
