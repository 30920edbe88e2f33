/*
 * Entry point in the fragment component; Hilt_RewardsHubFragment.inject casts the component to
 * this type and calls its single method to fill the fragment's injected members.
 */
package com.norledex.android.mobi.banking.modules.web.rewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardsHubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsHubFragment_GeneratedInjector {
  void injectRewardsHubFragment(RewardsHubFragment rewardsHubFragment);
}
