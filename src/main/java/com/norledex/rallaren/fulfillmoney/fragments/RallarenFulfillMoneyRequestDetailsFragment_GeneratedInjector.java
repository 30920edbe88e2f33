/*
 * Entry point in the fragment component. inject() in the details fragment's base class casts the
 * component to this interface and passes the fragment through it, so its fields get assigned.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RallarenFulfillMoneyRequestDetailsFragment.class
)
public interface RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector {
  void injectRallarenFulfillMoneyRequestDetailsFragment(
      RallarenFulfillMoneyRequestDetailsFragment rallarenFulfillMoneyRequestDetailsFragment);
}
