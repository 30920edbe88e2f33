/*
 * Hilt entry point, installed in FragmentComponent, whose single method takes a
 * DepositAccountInformationFragment so that its @Inject fields can be filled.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositAccountInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositAccountInformationFragment_GeneratedInjector {
  void injectDepositAccountInformationFragment(
      DepositAccountInformationFragment depositAccountInformationFragment);
}
