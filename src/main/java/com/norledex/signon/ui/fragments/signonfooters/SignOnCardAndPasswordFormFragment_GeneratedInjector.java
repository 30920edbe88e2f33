/*
 * Hilt entry point installed in the fragment component. The Hilt base fragment casts its component
 * to this interface and calls its single method to fill the card-and-password fragment's injected
 * fields.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SignOnCardAndPasswordFormFragment.class)
public interface SignOnCardAndPasswordFormFragment_GeneratedInjector {
    void injectSignOnCardAndPasswordFormFragment(SignOnCardAndPasswordFormFragment signOnCardAndPasswordFormFragment);
}
