/*
 * Hilt entry point in the fragment component whose single method injects an
 * UpcomingTransactionFragment, letting the component supply that fragment's injected fields.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpcomingTransactionFragment.class
)
@GeneratedEntryPoint
public interface UpcomingTransactionFragment_GeneratedInjector {
  void injectUpcomingTransactionFragment(UpcomingTransactionFragment fragment);
}
