/*
 * Computes and draws the circular highlight of a FeatureDiscoveryView by writing radii straight
 * into the view's shared fields. The expand, dismiss and accept animations scale both radii
 * linearly from zero. The two idle pulse phases add growth on top of the resting radii.
 * onShapeSizeAnimationUpdate turns the current radii into bounds rectangles, and drawShape paints
 * both circles on the view's bitmap canvas. Hit testing reads the same outer radius, so a radius
 * callback must run before the bounds update, draw or hit test can see its result.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;

// Circle specific calculations and drawing for FeatureDiscoveryView: focusOffset.x holds the
// current ripple radius and outerOffset.x the current transparent radius, both around focusCentre.
public final class CircleShapeHelper implements FeatureDiscoveryViewAnimationCalculator, FeatureDiscoveryViewCalculator, FeatureDiscoveryViewDrawOperation {
    @Override
    public void performDismissAnimationCalculations(float animationValue) {
        scaleRadii(animationValue);
    }

    @Override
    public void performExpandAnimationCalculations(float animationValue) {
        scaleRadii(animationValue);
    }

    @Override
    public void performAcceptAnimationCalculations(float animationValue) {
        scaleRadii(animationValue);
    }

    @Override
    public void performIdleAnimationCalculationsP1(float value) {
        // The transparent circle grows during the first 48% of the pulse.
        float adjustedValue = value / 0.48f;
        // At value 0.24 the adjusted value is 0.5, so the radius is the resting radius plus half
        // the pulse growth; at 0.48 it reaches the full growth.
        view.outerOffset.x = view.transparentCircleRadiusPx + view.pulseTransparentCircleGrowthPx * adjustedValue;
    }

    @Override
    public void performIdleAnimationCalculationsP2(float value) {
        // This runs the growth backwards. At 0.52 the factor is 1 (full growth), and at 1 it is 0,
        // which returns the circle to its resting radius.
        float difference = (1.f - value) / 0.48f;
        view.outerOffset.x = view.transparentCircleRadiusPx + view.pulseTransparentCircleGrowthPx * difference;
        // The ripple grows over 0.52 to 1.
        float adjustedAnimationValue = (value - 0.52f) / 0.48f;
        // At value 0.76 the factor is 0.5, giving half the ripple growth; at 1 the ripple reaches
        // its full pulse size.
        view.focusOffset.x = view.rippleCircleRadiusPx + view.pulseRippleCircleGrowthPx * adjustedAnimationValue;
    }

    @Override
    public void onShapeSizeAnimationUpdate() {
        // Each bounds rectangle is the square around a circle, with side twice the radius. Only
        // the x components of the offsets are read.
        view.focusBounds.set(view.focusCentre.x - view.focusOffset.x, view.focusCentre.y - view.focusOffset.x,
                view.focusCentre.x + view.focusOffset.x, view.focusCentre.y + view.focusOffset.x);
        view.outerBounds.set(view.focusCentre.x - view.outerOffset.x, view.focusCentre.y - view.outerOffset.x,
                view.focusCentre.x + view.outerOffset.x, view.focusCentre.y + view.outerOffset.x);
    }

    @Override
    public boolean isPointInShape(PointF point) {
        // The test is inclusive, so a point exactly on the transparent circle's edge counts as
        // inside; the ripple radius plays no part.
        return FeatureDiscoveryUtils.euclideanDistance(view.focusCentre, point) <= view.outerOffset.x;
    }

    @Override
    public void drawShape() {
        view.bitmapCanvas.drawCircle(view.focusCentre.x, view.focusCentre.y, view.focusOffset.x, view.rippleShapePaint);
        // The transparent circle is drawn after the ripple, so where the two overlap its paint is
        // applied on top.
        view.bitmapCanvas.drawCircle(view.focusCentre.x, view.focusCentre.y, view.outerOffset.x, view.transparentShapePaint);
    }

    /**
     * Radii scale linearly with the animation value: 0 collapses both circles and 1 gives the
     * resting sizes. For example, 0.5 with a 40px ripple radius gives 20px.
     */
    private void scaleRadii(float animationValue) {
        view.focusOffset.x = view.rippleCircleRadiusPx * animationValue;
        view.outerOffset.x = view.transparentCircleRadiusPx * animationValue;
    }

    public CircleShapeHelper(FeatureDiscoveryView view, int type)
    {
       this.view = view;
       this.type = type;
    }

    public final FeatureDiscoveryView view;
    public final int type;
}
