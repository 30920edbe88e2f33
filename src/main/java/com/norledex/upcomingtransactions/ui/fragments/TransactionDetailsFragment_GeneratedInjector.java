/*
 * Hilt entry point installed in the fragment component; its single method is how a
 * TransactionDetailsFragment instance receives its injected members.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransactionDetailsFragment.class
)
@GeneratedEntryPoint
public interface TransactionDetailsFragment_GeneratedInjector {
  void injectTransactionDetailsFragment(TransactionDetailsFragment fragment);
}
