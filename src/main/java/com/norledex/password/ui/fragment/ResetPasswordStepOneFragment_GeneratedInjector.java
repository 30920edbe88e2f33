/*
 * Entry point installed in FragmentComponent. Hilt_ResetPasswordStepOneFragment.inject casts the
 * fragment's component to this type and calls its method to fill the fragment's fields.
 */
package com.norledex.password.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ResetPasswordStepOneFragment.class)
public interface ResetPasswordStepOneFragment_GeneratedInjector {
    void injectResetPasswordStepOneFragment(ResetPasswordStepOneFragment resetPasswordStepOneFragment);
}
