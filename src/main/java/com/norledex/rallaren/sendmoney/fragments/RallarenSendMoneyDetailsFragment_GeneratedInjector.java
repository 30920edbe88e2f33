/*
 * Declares the entry point Hilt installs in the fragment component; the fragment base casts its
 * component to this type and calls injectRallarenSendMoneyDetailsFragment to have its fields set.
 */
package com.norledex.rallaren.sendmoney.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenSendMoneyDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RallarenSendMoneyDetailsFragment_GeneratedInjector {
  void injectRallarenSendMoneyDetailsFragment(
      RallarenSendMoneyDetailsFragment rallarenSendMoneyDetailsFragment);
}
