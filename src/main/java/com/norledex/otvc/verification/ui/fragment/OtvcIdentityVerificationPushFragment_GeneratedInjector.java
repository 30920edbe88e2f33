/*
 * Entry point installed in Hilt's fragment component. The push fragment's base class casts its
 * component to this type and calls the method below once to fill the fragment's injected fields.
 */
package com.norledex.otvc.verification.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt injector for {@link com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OtvcIdentityVerificationPushFragment.class)
public interface OtvcIdentityVerificationPushFragment_GeneratedInjector {
  /**
   * Called from inject in the base class, with the fragment itself as the argument.
   */
  void injectOtvcIdentityVerificationPushFragment(
      OtvcIdentityVerificationPushFragment otvcIdentityVerificationPushFragment);
}
