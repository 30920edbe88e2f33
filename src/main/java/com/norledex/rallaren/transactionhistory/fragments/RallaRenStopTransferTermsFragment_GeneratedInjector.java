/*
 * Hilt entry point installed in the fragment component; the base fragment casts its component to
 * this interface and calls the one method to inject the fragment's fields.
 */
package com.norledex.rallaren.transactionhistory.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RallaRenStopTransferTermsFragment.class
)
@GeneratedEntryPoint
public interface RallaRenStopTransferTermsFragment_GeneratedInjector {
  void injectRallaRenStopTransferTermsFragment(
      RallaRenStopTransferTermsFragment rallaRenStopTransferTermsFragment);
}
