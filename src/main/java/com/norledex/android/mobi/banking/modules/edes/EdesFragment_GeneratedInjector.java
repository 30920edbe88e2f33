/*
 * Entry point in the fragment component through which the fragment base class hands an
 * EdesFragment over for field injection.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EdesFragment.class
)
public interface EdesFragment_GeneratedInjector {
  void injectEdesFragment(EdesFragment edesFragment);
}
