package com.norledex.app.modules.systemaccess.privacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent; Hilt calls it to inject PrivacyAndLegalFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PrivacyAndLegalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyAndLegalFragment_GeneratedInjector {
  void injectPrivacyAndLegalFragment(PrivacyAndLegalFragment privacyAndLegalFragment);
}
