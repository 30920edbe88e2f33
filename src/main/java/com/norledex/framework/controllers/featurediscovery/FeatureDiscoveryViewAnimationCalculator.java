/*
 * Per-frame hooks called from FeatureDiscoveryView.onAnimationUpdate: one per animation mode with
 * idle split into two pulse phases, then onShapeSizeAnimationUpdate.
 */
package com.norledex.framework.controllers.featurediscovery;

public interface FeatureDiscoveryViewAnimationCalculator {
    void performExpandAnimationCalculations(float animationValue);

    void performDismissAnimationCalculations(float animationValue);

    void performAcceptAnimationCalculations(float animationValue);

    void performIdleAnimationCalculationsP1(float animationValue);

    void performIdleAnimationCalculationsP2(float animationValue);

    void onShapeSizeAnimationUpdate();
}
