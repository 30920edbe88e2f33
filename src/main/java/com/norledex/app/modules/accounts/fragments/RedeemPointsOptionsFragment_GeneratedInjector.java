/*
 * Hilt entry point, installed in the fragment component, that declares injection for
 * RedeemPointsOptionsFragment; OriginatingElement ties it to that fragment class.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemPointsOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemPointsOptionsFragment_GeneratedInjector {
  void injectRedeemPointsOptionsFragment(RedeemPointsOptionsFragment redeemPointsOptionsFragment);
}
