/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * dependencies into a TransactionHeaderFragment instance.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TransactionHeaderFragment.class
)
@GeneratedEntryPoint
public interface TransactionHeaderFragment_GeneratedInjector {
  void injectTransactionHeaderFragment(TransactionHeaderFragment transactionHeaderFragment);
}
