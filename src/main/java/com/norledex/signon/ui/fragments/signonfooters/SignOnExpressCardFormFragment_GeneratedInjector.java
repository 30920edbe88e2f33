/*
 * Hilt entry point on the fragment component. The Hilt base fragment casts its component to this
 * interface and calls the one method here to inject the express card fragment.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SignOnExpressCardFormFragment.class)
public interface SignOnExpressCardFormFragment_GeneratedInjector {
    void injectSignOnExpressCardFormFragment(SignOnExpressCardFormFragment signOnExpressCardFormFragment);
}
