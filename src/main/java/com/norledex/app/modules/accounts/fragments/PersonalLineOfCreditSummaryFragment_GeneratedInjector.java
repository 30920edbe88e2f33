/*
 * Hilt entry point, installed in the fragment component, that declares how
 * PersonalLineOfCreditSummaryFragment receives its injected dependencies; OriginatingElement ties
 * it to that fragment class.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalLineOfCreditSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalLineOfCreditSummaryFragment_GeneratedInjector {
  void injectPersonalLineOfCreditSummaryFragment(
      PersonalLineOfCreditSummaryFragment personalLineOfCreditSummaryFragment);
}
