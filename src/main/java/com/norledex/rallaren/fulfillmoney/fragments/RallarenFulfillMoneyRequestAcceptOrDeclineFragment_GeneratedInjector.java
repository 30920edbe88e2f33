/*
 * Entry point installed in the fragment component. The cast in the accept-or-decline fragment's
 * base class relies on the component implementing this interface, and the fragment's fields are
 * injected through it.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RallarenFulfillMoneyRequestAcceptOrDeclineFragment.class
)
public interface RallarenFulfillMoneyRequestAcceptOrDeclineFragment_GeneratedInjector {
  void injectRallarenFulfillMoneyRequestAcceptOrDeclineFragment(
      RallarenFulfillMoneyRequestAcceptOrDeclineFragment rallarenFulfillMoneyRequestAcceptOrDeclineFragment);
}
