/*
 * Hilt entry point installed in the fragment component; Hilt_AccountDetailsGicFragment casts its
 * component to this interface and calls its single method to inject an AccountDetailsGicFragment.
 */
package com.norledex.accounts.gic.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsGicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailsGicFragment_GeneratedInjector {
  void injectAccountDetailsGicFragment(AccountDetailsGicFragment accountDetailsGicFragment);
}
