/*
 * Declares the Hilt entry point, installed in the fragment component, whose method
 * Hilt_AccountDetailsMortgageFragment.inject() calls once to inject an
 * AccountDetailsMortgageFragment.
 */
package com.norledex.accounts.mortgage.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountDetailsMortgageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailsMortgageFragment_GeneratedInjector {
  void injectAccountDetailsMortgageFragment(AccountDetailsMortgageFragment accountDetailsMortgageFragment);
}
