package com.norledex.android.mobi.selrora.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container that expands and collapses its content by scaling its size between 0 (collapsed)
 * and the full measured size of its content (expanded), vertically unless setScaleDirection says
 * otherwise. Once fully expanded, the scaled dimensions go back to wrap content.
 */
public class ExpandableView extends FrameLayout {

    public float currentScale = 1.0f;

    public boolean scaleHorizontally = false;

    public boolean scaleVertically = true;

    public boolean wrapWidthWhenExpanded = false;

    public boolean wrapHeightWhenExpanded = true;

    public boolean widthWrapped = false;

    public boolean heightWrapped = true;

    private ValueAnimator animator;

    public ExpandableView(Context context) {
        super(context);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Chooses the dimensions that scale; a scaled dimension wraps its content once fully expanded.
     */
    public void setScaleDirection(boolean horizontal, boolean vertical) {
        scaleHorizontally = horizontal;
        scaleVertically = vertical;
        wrapWidthWhenExpanded = horizontal;
        wrapHeightWhenExpanded = vertical;
    }

    public boolean isExpanded() {
        return currentScale == 1.0f;
    }

    /**
     * Expands (true) or collapses (false) the view, animated from the current scale or at once.
     */
    public void setExpansion(boolean expanded, boolean animate) {
        float target = expanded ? 1.0f : 0.0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && getLayoutParams() != null) {
            animator = ValueAnimator.ofFloat(currentScale, target);
            animator.addUpdateListener(valueAnimator -> {
                currentScale = (Float) valueAnimator.getAnimatedValue();
                applyScale(currentScale);
                if (currentScale == 1.0f) {
                    wrapWhenExpanded();
                }
            });
            animator.start();
        } else {
            currentScale = target;
            applyScale(target);
            if (expanded) {
                wrapWhenExpanded();
            }
        }
    }

    /**
     * Once fully expanded, the scaled dimensions wrap their content again.
     */
    private void wrapWhenExpanded() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (wrapWidthWhenExpanded) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        widthWrapped = wrapWidthWhenExpanded;
        if (wrapHeightWhenExpanded) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        heightWrapped = wrapHeightWhenExpanded;
        setLayoutParams(layoutParams);
    }

    /**
     * Sizes the scaled dimensions to scale times the full size of the content.
     */
    public void applyScale(float scale) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        View parent = (View) getParent();
        int parentWidth = parent != null ? parent.getWidth() : 0;
        int widthSpec = !scaleHorizontally && parentWidth > 0
                ? MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (scaleHorizontally) {
            layoutParams.width = Math.round(getMeasuredWidth() * scale);
            widthWrapped = false;
        }
        if (scaleVertically) {
            layoutParams.height = Math.round(getMeasuredHeight() * scale);
            heightWrapped = false;
        }
        setLayoutParams(layoutParams);
    }
}
