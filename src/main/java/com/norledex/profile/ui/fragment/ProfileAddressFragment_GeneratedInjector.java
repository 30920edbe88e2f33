/*
 * Hilt entry point, installed in the fragment component, through which the address fragment
 * receives its injected members.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileAddressFragment.class)
@GeneratedEntryPoint
public interface ProfileAddressFragment_GeneratedInjector {
    // Called with the fragment to fill its injected fields.
    void injectProfileAddressFragment(ProfileAddressFragment profileAddressFragment);
}
