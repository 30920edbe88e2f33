/*
 * Hilt entry point, installed in the fragment component, that declares the member-injection method
 * used for the @AndroidEntryPoint SearchTransactionFragment.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchTransactionFragment.class
)
public interface SearchTransactionFragment_GeneratedInjector {
  void injectSearchTransactionFragment(SearchTransactionFragment searchTransactionFragment);
}
