/*
 * Entry point installed in the fragment component; the generated base fragment casts its component
 * to this type to inject the dependencies of a RallarenReceiveMoneyFragment.
 */
package com.norledex.rallaren.receivemoney.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenReceiveMoneyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RallarenReceiveMoneyFragment_GeneratedInjector {
  /**
   * Injects the dependencies of {@link RallarenReceiveMoneyFragment}.
   */
  void injectRallarenReceiveMoneyFragment(RallarenReceiveMoneyFragment rallarenReceiveMoneyFragment);
}
