/*
 * Declares the Hilt entry point that injects GiftCertificateBarcodeDisplayFragment; the fragment's
 * Hilt base class casts its component to this interface and calls its one method.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftCertificateBarcodeDisplayFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GiftCertificateBarcodeDisplayFragment_GeneratedInjector {
  void injectGiftCertificateBarcodeDisplayFragment(
      GiftCertificateBarcodeDisplayFragment giftCertificateBarcodeDisplayFragment);
}
