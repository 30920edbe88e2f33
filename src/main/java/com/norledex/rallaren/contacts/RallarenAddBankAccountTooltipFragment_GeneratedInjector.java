/*
 * Hilt entry point installed in the fragment component. The tooltip fragment's Hilt base class
 * casts its generated component to this interface and calls the method to inject the fragment's
 * members.
 */
package com.norledex.rallaren.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenAddBankAccountTooltipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RallarenAddBankAccountTooltipFragment_GeneratedInjector {
  void injectRallarenAddBankAccountTooltipFragment(
      RallarenAddBankAccountTooltipFragment rallarenAddBankAccountTooltipFragment);
}
