/*
 * Entry point the fragment component implements; the base fragment's inject() casts its component
 * to this type to inject the enrollment status fragment.
 */
package com.norledex.app.modules.welvilia.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=WelviLiaEnrollmentStatusFragment.class)
@InstallIn(value={FragmentComponent.class})
@GeneratedEntryPoint
public interface WelviLiaEnrollmentStatusFragment_GeneratedInjector {
    public void injectWelviLiaEnrollmentStatusFragment(WelviLiaEnrollmentStatusFragment fragment);
}
