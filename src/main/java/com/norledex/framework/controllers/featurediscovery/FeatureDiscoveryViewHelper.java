/*
 * Maps animation progress values onto FeatureDiscoveryView's rectangle offsets, then turns those
 * offsets into focus and outer bounds centred on focusCentre and draws them on the view's
 * bitmapCanvas. Each perform method only writes focusOffset or outerOffset through
 * FeatureDiscoveryUtils.scalePoint. onShapeSizeAnimationUpdate must run afterwards before
 * drawShape and isPointInShape see the new sizes. All state lives on the shared view.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

// Shape specific calculations and drawing for FeatureDiscoveryView.
public final class FeatureDiscoveryViewHelper implements FeatureDiscoveryViewAnimationCalculator, FeatureDiscoveryViewCalculator,FeatureDiscoveryViewDrawOperation {
    @Override
    public void performDismissAnimationCalculations(float animationValue) {
        float difference;
        difference = animationValue;
        FeatureDiscoveryUtils.scalePoint(view.focusOffset, view.rippleRectangleSize, difference);
        FeatureDiscoveryUtils.scalePoint(view.outerOffset, view.transparentRectangleSize, difference);


    }

    @Override
    public void performExpandAnimationCalculations(float animationValue) {
        float difference;
        // Calculate scale for rectangle vs circle transition.
        difference = animationValue;
        FeatureDiscoveryUtils.scalePoint(view.focusOffset, view.rippleRectangleSize, difference);
        FeatureDiscoveryUtils.scalePoint(view.outerOffset, view.transparentRectangleSize, difference);

    }

    @Override
    public void performAcceptAnimationCalculations(float animationValue) {
        float difference = animationValue;
        FeatureDiscoveryUtils.scalePoint(view.focusOffset, view.rippleRectangleSize, difference);
        FeatureDiscoveryUtils.scalePoint(view.outerOffset, view.transparentRectangleSize, difference);
    }

    @Override
    public void performIdleAnimationCalculationsP1(float value) {


        float initialValue = 0;
        float finalValue   = 0.48f;
        float pointValue = value;
        // Stretches the first 0 to 0.48 of the idle cycle into a 0 to 1 factor; for example, 0.24
        // gives 0.5. Nothing clamps the result, so values above 0.48 give factors above 1.
        float adjustedValue = (pointValue - initialValue) / (finalValue - initialValue);

        FeatureDiscoveryUtils.scalePoint(view.outerOffset, view.transparentRectangleSize, view.pulseTransparentRectangleGrowth, adjustedValue);
    }

    /**
     * The outer factor (1 - value) / 0.48 falls from 1 at 0.52 to 0 at 1. Over the same span, the
     * ripple factor (value - 0.52) / 0.48 rises from 0 to 1; for example, 0.76 gives 0.5 for both.
     */
    @Override
    public void performIdleAnimationCalculationsP2(float value) {
        // Idle Animation Calculations
        float difference = (1.f - value) / 0.48f;
        FeatureDiscoveryUtils.scalePoint(view.outerOffset, view.transparentRectangleSize, view.pulseTransparentRectangleGrowth, difference);

        float initialValue = 0.52f;
        float adjustedAnimationValue = (value - initialValue) / 0.48f;

        FeatureDiscoveryUtils.scalePoint(view.focusOffset, view.rippleRectangleSize, view.pulseRippleRectangleGrowth, adjustedAnimationValue);

    }

    @Override
    public void onShapeSizeAnimationUpdate() {
        // Each offset is a full width and height, so half goes on each side of the centre; for
        // example, centre (100, 200) with offset (40, 20) gives left 80, top 190, right 120 and
        // bottom 210.
        view.focusBounds.left = view.focusCentre.x - (view.focusOffset.x / 2);
        view.focusBounds.top = view.focusCentre.y - (view.focusOffset.y / 2);
        view.focusBounds.right = view.focusCentre.x + (view.focusOffset.x / 2);
        view.focusBounds.bottom = view.focusCentre.y + (view.focusOffset.y / 2);
        view.outerBounds.left = view.focusCentre.x - (view.outerOffset.x / 2);
        view.outerBounds.top = view.focusCentre.y - (view.outerOffset.y / 2);
        view.outerBounds.right = view.focusCentre.x + (view.outerOffset.x / 2);
        view.outerBounds.bottom = view.focusCentre.y + (view.outerOffset.y / 2);
    }
    @Override
    public boolean isPointInShape(PointF point) {
        // Hit testing uses only the outer bounds, not the focus bounds.
        return FeatureDiscoveryUtils.contains(view.outerBounds, point);
    }

    @Override
    public void drawShape() {
        // The outer shape is drawn second, so where it overlaps the focus shape its paint is
        // applied on top.
        if (view.iconShape == FeatureDiscovery.IconShape.ROUNDED_RECTANGLE){
            view.bitmapCanvas.drawRoundRect(view.focusBounds,view.roundedRectangleRadius,
                    view.roundedRectangleRadius,view.rippleShapePaint);
            view.bitmapCanvas.drawRoundRect(view.outerBounds,view.roundedRectangleRadius,
                    view.roundedRectangleRadius,view.transparentShapePaint);
        }else {
            view.bitmapCanvas.drawRect(view.focusBounds,view.rippleShapePaint);
            view.bitmapCanvas.drawRect(view.outerBounds,view.transparentShapePaint);
        }
    }
    public FeatureDiscoveryViewHelper(FeatureDiscoveryView view)
    {
       this.view = view;
    }

    public final FeatureDiscoveryView view;
}
