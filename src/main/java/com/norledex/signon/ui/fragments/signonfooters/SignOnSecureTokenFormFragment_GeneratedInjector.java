/*
 * Hilt entry point installed in the fragment component; the Hilt base fragment casts its component
 * to it and calls its one method to fill the secure-token fragment's fields.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SignOnSecureTokenFormFragment.class)
public interface SignOnSecureTokenFormFragment_GeneratedInjector {
    void injectSignOnSecureTokenFormFragment(SignOnSecureTokenFormFragment signOnSecureTokenFormFragment);
}
