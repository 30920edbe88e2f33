/*
 * Entry point installed in the fragment component. Hilt_OnDemandRedemptionDetailsFragment.inject
 * casts its generated component to this type and calls the method to fill the fragment's injected
 * fields.
 */
package com.norledex.app.modules.onDemandRedemption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnDemandRedemptionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnDemandRedemptionDetailsFragment_GeneratedInjector {
  void injectOnDemandRedemptionDetailsFragment(OnDemandRedemptionDetailsFragment onDemandRedemptionDetailsFragment);
}
