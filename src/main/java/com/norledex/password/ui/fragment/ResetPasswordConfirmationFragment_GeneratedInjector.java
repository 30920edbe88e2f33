/*
 * Entry point installed in FragmentComponent. Hilt_ResetPasswordConfirmationFragment.inject casts
 * the fragment's component to this type and calls its one method to fill the fragment's fields.
 */
package com.norledex.password.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ResetPasswordConfirmationFragment.class)
public interface ResetPasswordConfirmationFragment_GeneratedInjector {
    void injectResetPasswordConfirmationFragment(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment);
}
