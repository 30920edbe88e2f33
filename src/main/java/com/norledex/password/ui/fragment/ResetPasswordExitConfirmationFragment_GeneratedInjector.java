/*
 * Entry point installed in FragmentComponent. Hilt_ResetPasswordExitConfirmationFragment.inject
 * casts the dialog's component to this type and calls its single method to fill the dialog's
 * field.
 */
package com.norledex.password.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ResetPasswordExitConfirmationFragment.class)
public interface ResetPasswordExitConfirmationFragment_GeneratedInjector {
    void injectResetPasswordExitConfirmationFragment(ResetPasswordExitConfirmationFragment resetPasswordExitConfirmationFragment);
}
