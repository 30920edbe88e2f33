/*
 * Entry point in the fragment component; HiltBaseDialogHeaderFragment.inject casts the component
 * to it and calls the inject method once per fragment instance.
 */
package com.norledex.android.mobi.openaccount.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OAOPreFillDialogFragment.class
)
public interface OAOPreFillDialogFragment_GeneratedInjector {
  void injectOAOPreFillDialogFragment(OAOPreFillDialogFragment oaoPreFillDialogFragment);
}
