/*
 * Declares the entry point, installed in the fragment component, that Hilt_KycFragment.inject
 * casts its component to in order to inject a KycFragment.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KycFragment_GeneratedInjector {
  void injectKycFragment(KycFragment kycFragment);
}
