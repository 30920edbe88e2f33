/*
 * LinearLayout that reports a size it tracks itself in currentSize, and animates between a
 * collapsed size of (0, 0) and a full size captured during measurement. Every expand, collapse,
 * by, to and toggle request ends in animateToSize. That method clamps the target, checks that the
 * change goes the requested way, builds a CollapsibleResizeAnimation and starts it through an
 * AnimationDelayTimer. Until onLayout sets laidOut, requests are queued instead, and the next
 * onMeasure writes their sizes into currentSize and their expanded flags into expandedStates. A
 * requestLayout outside an animation clears laidOut, so the following measure captures the full
 * size again. isAnimating depends on currentAnimationAxis being non-null, and clearAnimation
 * resets it to null.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.norledex.tools.system.Log;

import java.util.ArrayList;
import java.util.HashMap;

import privodex.Dimensions;

/**
 * Layout can be expanded or collapsed either horizontally or vertically, or both.
 * On size changes the view animates from its previous size to the new one.
 * <p>
 * Expand and collapse is tracked programmatically and not from actual view size.
 * Different expanded state is kept for x and y axis separately, even if diagonal collapse is not yet supported.
 * </p>
 * <p>
 * Changes requested before the layout is laid out are queued and applied on the next measure.
 * </p>
 */

public class AnimatedCollapsibleLayout extends LinearLayout {

    public enum Axis {
        X, Y, BOTH
    }

    /**
     * Null means no animation is running; isAnimating reads it, and onMeasure and requestLayout
     * change their behaviour on it.
     */
    public Axis currentAnimationAxis;
    /**
     * The size expand targets and the upper clamp for every target; it is captured while laidOut
     * is false, and replaced when the parent gives a new exact size.
     */
    public Dimensions fullSize;
    /**
     * The size onMeasure reports, and the start point from which animateToSize computes its signed
     * change.
     */
    public Dimensions currentSize;
    /**
     * Lower clamp for every target and the target of collapse, so a fully collapsed layout reports
     * zero height.
     */
    public final Dimensions collapsedSize = new Dimensions(0, 0, 1);
    /**
     * Only X and Y are stored, both starting expanded; isExpanded derives BOTH from the two.
     */
    public final HashMap<Axis, Boolean> expandedStates = new HashMap() {{
        put(Axis.X, true);
        put(Axis.Y, true);
    }};

    public Listener animationCallbackListener;
    public AnimationDelayTimer animationTimer;

    /**
     * Set by onLayout and cleared by requestLayout outside an animation; while false, requests are
     * queued and onMeasure recaptures fullSize.
     */
    public boolean laidOut = false;
    /**
     * Makes currentSize be seeded from fullSize once, until recycle clears it.
     */
    public boolean hasCurrentSize = false;

    /**
     * Requests made before layout, replayed in order by the next onMeasure.
     */
    public final ArrayList<CollapsibleState> pendingChanges = new ArrayList<>();
    public final ArrayList<Animation> pendingTargets = new ArrayList<>();

    public AnimatedCollapsibleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs before any measure, so onMeasure never reads null sizes.
        initDimensions();
    }

    public AnimatedCollapsibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }

    public AnimatedCollapsibleLayout(Context context) {
        super(context);
        initDimensions();
    }

    public interface Listener {
        void onComplete(@NonNull Axis forAxis, boolean expanded);
    }

    /**
     * Clamps the target size and starts the resize animation.
     */
    public final void animateToSize(Axis forAxis, Axis decidingAxis, Dimensions targetSize, boolean shouldCalculateDuration, boolean expand) {
        // The target is stored unclamped and by reference, so an expand queued here passes
        // fullSize itself, and the replay sees the full size captured in the same measure pass.
        if (!laidOut) {
            // queue changes until the next onMeasure().
            CollapsibleState state = new CollapsibleState();
            state.axis = forAxis;
            state.expanded = expand;
            state.size = targetSize;
            pendingChanges.add(state);
            return;
        }
        Dimensions changeSize;
        if (forAxis == Axis.X) {
            // Clamping writes into the caller's object, e.g. full width 400 with target 520 gives
            // 400, and -30 gives 0; fullSize and collapsedSize clamp to themselves unchanged.
            targetSize.width = Math.min(Math.max(collapsedSize.width, targetSize.width), fullSize.width);
            // The change is signed: positive grows and negative shrinks, and the untouched axis
            // gets 0.
            changeSize = new Dimensions(targetSize.width - currentSize.width, 0, 1);
        } else if (forAxis == Axis.Y) {
            targetSize.height = Math.min(Math.max(collapsedSize.height, targetSize.height), fullSize.height);
            changeSize = new Dimensions(0, targetSize.height - currentSize.height, 1);
        } else {
            // clamp target size between collapsed and full size
            targetSize.width = Math.min(Math.max(collapsedSize.width, targetSize.width), fullSize.width);
            targetSize.height = Math.min(Math.max(collapsedSize.height, targetSize.height), fullSize.height);
            changeSize = new Dimensions(targetSize.width - currentSize.width, targetSize.height - currentSize.height, 1);
        }

        // the change has to go in the requested direction.
        String relevantSizeValueError = "Expansion target (%1$d, %2$d) on axis %3$s was smaller or same as current size (%4$d, %5$d)";
        // Every branch below assigns this, so the initial true is never what is used.
        boolean error = true;
        if (expand) {
            if (forAxis == Axis.X) {
                error = changeSize.width <= 0;
            } else if (forAxis == Axis.Y) {
                error = changeSize.height <= 0;
            } else {
                // For BOTH, one axis moving the right way is enough: a change of (+50, -20) is
                // accepted as an expansion.
                error = changeSize.width <= 0 && changeSize.height <= 0;
            }
        } else {
            relevantSizeValueError = "Collapse target (%1$d, %2$d) on axis %3$s was larger or same as current size (%4$d, %5$d)";
            if (forAxis == Axis.X) {
                error = changeSize.width >= 0;
            } else if (forAxis == Axis.Y) {
                error = changeSize.height >= 0;
            } else {
                error = changeSize.width >= 0 && changeSize.height >= 0;
            }

        }
        // A rejected request still calls onComplete, so a caller waiting for completion is
        // released, but no size or state changes.
        if (error) {
            Log.e(this.getClass().getSimpleName() + getTag(),
                    (String.format(relevantSizeValueError,
                            targetSize.width,
                            targetSize.height,
                            forAxis.name(),
                            currentSize.width,
                            currentSize.height)), new Object[0]);
            if (animationCallbackListener != null) {
                animationCallbackListener.onComplete(forAxis, expand);
            }
            return;
        }
        // A copy, so later writes to currentSize by forceSize or onMeasure do not move this
        // animation's start point.
        Dimensions startSize = new Dimensions(currentSize.width, currentSize.height, 1);
        Log.d("Consolidated" + getTag(), "Start: " + startSize.toString() + " Change: " + changeSize.toString() + " direction: " + (expand ? "expand" : "collapse"), new Object[0]);
        CollapsibleResizeAnimation animation = new CollapsibleResizeAnimation(this, forAxis, startSize, changeSize);
        // Without duration calculation the resize runs as a zero-length animation, so it still
        // goes through the same animation and listener path.
        if (!shouldCalculateDuration) {
            animation.setDuration(0);
        } else {
            // Duration in ms is 1.5 times the distance in dp, capped at 10000: 600 px at density 3
            // is 200 dp, which gives 300 ms.
            float scale = getContext().getResources().getDisplayMetrics().density;
            double distance;
            if (decidingAxis == Axis.X) {
                distance = Math.abs(changeSize.width);
            } else if (decidingAxis == Axis.Y) {
                distance = Math.abs(changeSize.height);
            } else {
                // Any decidingAxis other than X or Y uses the straight-line distance, e.g. a
                // change of (300, 400) counts as 500 px.
                distance = Math.sqrt(Math.pow(changeSize.width, 2) + Math.pow(changeSize.height, 2));
            }
            double animationSpeedMultiplier = 1.5;
            int maxAnimationDuration = 10000;
            animation.setDuration((int) (Math.min(maxAnimationDuration, (animationSpeedMultiplier * distance) / scale)));
        }

        animation.setInterpolator(new FastOutSlowInInterpolator());
        animation.setAnimationListener(new CollapsibleAnimationListener(this, forAxis, expand));

        // The previous timer is cancelled before it is replaced, so at most one timer is
        // referenced at a time.
        if (animationTimer != null) {
            animationTimer.cancel();
        }
        animationTimer = new AnimationDelayTimer(this, animation);
        animationTimer.start();
    }

    /**
     * @param byValue - number of pixels to change current dimensions
     */
    public final void animateBy(Axis forAxis, Axis decidingAxis, int byValue, boolean shouldCalculateDuration, boolean expand) {
        Dimensions targetDimensions;
        // BOTH is only logged; the listener is not called.
        if (forAxis == Axis.BOTH) {
            Log.e(this.getClass().getSimpleName() + getTag(), "Diagonal 'expand/collapse by' not allowed yet", new Object[0]);
            return;
        }
        // Starts from the measured size, not currentSize: a measured width of 300 with byValue
        // -100 gives a target width of 200.
        targetDimensions = new Dimensions(getMeasuredWidth(), getMeasuredHeight(), 1);

        if (forAxis == Axis.X) {
            targetDimensions.width = getMeasuredWidth() + byValue;
        } else if (forAxis == Axis.Y) {
            targetDimensions.height = getMeasuredHeight() + byValue;
        } else {
            targetDimensions.width = getMeasuredWidth() + byValue;
            targetDimensions.height = getMeasuredHeight() + byValue;
        }

        animateToSize(forAxis, decidingAxis, targetDimensions, shouldCalculateDuration, expand);
    }

    /**
     * @param toValue - value in pixels at which dimensions has to assume after expanding/collapsing
     */
    public final void animateTo(Axis forAxis, Axis decidingAxis, int toValue, boolean shouldCalculateDuration, boolean expand) {
        // The other axis is 0 in the target, which a single-axis animateToSize ignores; BOTH only
        // logs, and the listener is not called.
        if (forAxis == Axis.X) {
            animateToSize(forAxis, decidingAxis, new Dimensions(toValue, 0, 1), shouldCalculateDuration, expand);
        } else if (forAxis == Axis.Y) {
            animateToSize(forAxis, decidingAxis, new Dimensions(0, toValue, 1), shouldCalculateDuration, expand);
        } else {
            Log.e(this.getClass().getSimpleName() + getTag(), "Diagonal 'expand/collapse to' not allowed yet", new Object[0]);
        }
    }

    @Override
    public void clearAnimation() {
        // The listener is detached first, so it cannot run for the animation being cleared.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
        }
        Log.d("Consolidated+" + getTag(), "Animation clear", new Object[0]);
        currentAnimationAxis = null;
        super.clearAnimation();
    }

    // Collapsing

    /**
     * @param shouldAnimate flag to know if animation should happen instead of instant resize
     */
    public void collapse(@NonNull Axis forAxis, @NonNull Axis decidingAxis, boolean shouldAnimate) {
        // Passes collapsedSize itself, which clamping leaves at (0, 0).
        animateToSize(forAxis, decidingAxis, collapsedSize, shouldAnimate, false);
    }


    /**
     * @param value - added to the current measured size
     *              <p>
     *              Caution: using this method is a double negative and can be difficult to understand
     */
    public void collapseBy(@NonNull Axis forAxis, @NonNull Axis decidingAxis, int value, boolean shouldAnimate) {
        // The value is added to the measured size, so shrinking needs a negative value; a positive
        // value is rejected as not a collapse.
        animateBy(forAxis, decidingAxis, value, shouldAnimate, false);
    }

    /**
     * @param dimensionValue - to what size layout will shrink
     */
    public void collapseTo(@NonNull Axis forAxis, @NonNull Axis decidingAxis, int dimensionValue, boolean shouldAnimate) {
        animateTo(forAxis, decidingAxis, dimensionValue, shouldAnimate, false);
    }


    public final void initDimensions() {
        fullSize = new Dimensions(0, 0, 1);
        currentSize = new Dimensions(0, 0, 1);
    }

    // EXPANDING

    /**
     * @param shouldAnimate flag to know if animation should happen instead of instant resize
     */
    public void expand(@NonNull Axis forAxis, @NonNull Axis decidingAxis, boolean shouldAnimate) {
        // Passes fullSize by reference, so a request queued before layout expands to whatever full
        // size the next measure captures.
        animateToSize(forAxis, decidingAxis, fullSize, shouldAnimate, true);
    }

    /**
     * @param value - by how much size should grow
     */
    public void expandBy(@NonNull Axis forAxis, @NonNull Axis decidingAxis, int value, boolean shouldAnimate) {
        animateBy(forAxis, decidingAxis, value, shouldAnimate, true);
    }

    /**
     * @param dimensionValue - to what size layout will grow
     */
    public void expandTo(@NonNull Axis forAxis, @NonNull Axis decidingAxis, int dimensionValue, boolean shouldAnimate) {
        animateTo(forAxis, decidingAxis, dimensionValue, shouldAnimate, true);
    }

    /**
     * Sets current size, clears the animation and requests a new layout.
     *
     * @param forAxis       axis to force size
     * @param dimensionSize size of dimension provided in forAxis
     * @return true if successfully applied (atm. always returns true)
     */
    public boolean forceSize(@NonNull Axis forAxis, int dimensionSize) {
        // Only currentSize changes; fullSize and expandedStates stay as they are.
        if (forAxis == Axis.X || forAxis == Axis.BOTH) {
            currentSize.width = dimensionSize;
        }
        if (forAxis == Axis.Y || forAxis == Axis.BOTH) {
            currentSize.height = dimensionSize;
        }
        // Clearing first makes isAnimating false, so the requestLayout below also clears laidOut
        // and the next measure recaptures the full size.
        clearAnimation();
        requestLayout();
        return true;
    }

    public void unForceSize(Axis axis) {
        if (axis == Axis.X || axis == Axis.BOTH) {
        }
        if (axis == Axis.Y || axis == Axis.BOTH) {
        }
        // Same reset as forceSize, leaving currentSize as it is.
        clearAnimation();
        requestLayout();
    }

    public Axis getCurrentAnimationAxis() {
        return currentAnimationAxis;
    }

    public Point getFullDimensions() {
        // A new Point, so callers cannot change fullSize through it.
        return new Point(fullSize.width, fullSize.height);
    }


    public boolean isAnimating() {
        return currentAnimationAxis != null;
    }

    public boolean isExpanded(@NonNull Axis axis) {
        if (axis == Axis.BOTH) {
            // expanded only if both axes are expanded
            return expandedStates.get(Axis.X) && expandedStates.get(Axis.Y);
        }
        return expandedStates.get(axis);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // From now on, animateToSize animates immediately and onMeasure stops recapturing
        // fullSize, until the next requestLayout outside an animation.
        laidOut = true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only an EXACTLY spec counts as a size set by the parent.
        boolean parentSetWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean parentSetHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;

        if (!isAnimating()) {
            Log.d("CONSOLIDATED" + getTag(), "----------------------------------", new Object[0]);
            Log.d("CONSOLIDATED" + getTag(), (String.format("cdimensions:%s %s|| SpecMode(%d, %d) SpecSize:(%d, %d) || Measured: (%d, %d) hasCurrent: %b",
                    currentSize.toString(),
                    fullSize.toString(),
                    MeasureSpec.getMode(widthMeasureSpec),
                    MeasureSpec.getMode(heightMeasureSpec),
                    measuredWidth,
                    measuredHeight,
                    getMeasuredWidth(),
                    getMeasuredHeight(),
                    hasCurrentSize)), new Object[0]);
        }
        if (!laidOut) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // take the exact size from the parent if it specified one,
            // otherwise the measured dimension, as full size
            int measuredW = parentSetWidth ? measuredWidth : getMeasuredWidth();
            // A zero measurement is skipped, so an unmeasured pass does not wipe a full size
            // captured earlier.
            if (measuredW != 0) {
                fullSize.width = measuredW;
                Log.d("CONSOLIDATED" + getTag(), "SET full W", new Object[0]);
            }
            int measuredH = parentSetHeight ? measuredHeight : getMeasuredHeight();
            if (measuredH != 0) {
                fullSize.height = measuredH;
                Log.d("CONSOLIDATED" + getTag(), "SET full H", new Object[0]);
            }
            // Expanded axes start at the full size, while a collapsed axis keeps its current
            // value.
            if (!hasCurrentSize) {
                if (isExpanded(Axis.Y)) {
                    currentSize.height = fullSize.height;
                }
                if (isExpanded(Axis.X)) {
                    currentSize.width = fullSize.width;
                }
                hasCurrentSize = true;
            }
        }

        if (!isAnimating()) {
            // adopt a changed exact size from the parent
            boolean remeasure = false;
            // The currentSize check keeps a collapsed axis from being reopened; e.g. current width
            // 400 with an exact parent width of 480 sets both sizes to 480.
            if (isExpanded(Axis.Y) && parentSetWidth && currentSize.width != 0 && measuredWidth != 0 && measuredWidth != currentSize.width) {
                fullSize.width = measuredWidth;
                currentSize.width = measuredWidth;
                remeasure = true;
                Log.d("CONSOLIDATED" + getTag(), "OVERRIDE W = " + measuredWidth, new Object[0]);
            }
            // The height is adopted only while both axes are expanded.
            if (isExpanded(Axis.BOTH) && parentSetHeight && currentSize.height != 0 && measuredHeight != 0 && measuredHeight != currentSize.height) {
                fullSize.height = measuredHeight;
                currentSize.height = measuredHeight;
                remeasure = true;
                Log.d("CONSOLIDATED" + getTag(), "OVERRIDE H = " + measuredHeight, new Object[0]);
            }
            if (remeasure) {
                Log.d("CONSOLIDATED" + getTag(), "Super REMEASURE", new Object[0]);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // After children are remeasured with the new spec, currentSize is clamped: a
                // current height of 500 with a full height of 450 becomes 450.
                currentSize.width = Math.min(currentSize.width, fullSize.width);
                currentSize.height = Math.min(currentSize.height, fullSize.height);
            }
        }

        if (!pendingChanges.isEmpty()) {
            Log.d("CONSOLIDATED" + getTag(), "LOAD PENDING", new Object[0]);
            // An axis with no queued entry is set back to expanded when the flags are written
            // below.
            boolean lastExpandedX = true;
            boolean lastExpandedY = true;
            // Later entries overwrite earlier ones, so the last request per axis wins, and
            // currentSize jumps straight to it without animation.
            for (int i = 0; i < pendingChanges.size(); i++) {
                CollapsibleState event = pendingChanges.get(i);
                switch (event.axis) {
                    case X:
                        currentSize.width = event.size.width;
                        lastExpandedX = event.expanded;
                        break;
                    case Y:
                        currentSize.height = event.size.height;
                        lastExpandedY = event.expanded;
                        break;
                    case BOTH:
                        lastExpandedX = event.expanded;
                        lastExpandedY = event.expanded;
                        currentSize.width = event.size.width;
                        currentSize.height = event.size.height;
                        break;
                }
            }
            Log.d("CONSOLIDATED+" + getTag(), "put x " + lastExpandedX, new Object[0]);
            Log.d("CONSOLIDATED+" + getTag(), "put y " + lastExpandedY, new Object[0]);
            expandedStates.put(Axis.X, lastExpandedX);
            expandedStates.put(Axis.Y, lastExpandedY);
            pendingChanges.clear();
        }

        if (!isAnimating()) {
            Log.d("CONSOLIDATED" + getTag(), "dimensions: " + currentSize.toString() + " " + fullSize.toString() + " isExpanded: ("
                    + isExpanded(Axis.X) + ", " + isExpanded(Axis.Y) + ") hasCurrent: "
                    + hasCurrentSize, new Object[0]);
        }
        if (currentSize.height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // With a MATCH_PARENT width, the reported width comes from the last measurement instead of
        // currentSize.width; the height is always currentSize.height.
        if (getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            setMeasuredDimension(getMeasuredWidth(), currentSize.height);
        } else {
            setMeasuredDimension(currentSize.width, currentSize.height);
        }
    }

    // The current size is taken again from the full size on the next measure.
    public void recycle() {
        Log.d("Consolidated+" + getTag(), "RECYCLE", new Object[0]);
        // Only takes effect in a measure where laidOut is false, since the seeding of currentSize
        // runs only then.
        hasCurrentSize = false;
    }

    public void removeAnimationCallbackListener() {
        this.animationCallbackListener = null;
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // Requests during an animation leave laidOut set, so a measure in the middle of an
        // animation neither recaptures fullSize nor queues new requests.
        if (!isAnimating()) {
            // a layout request outside of an animation needs a new full measurement
            laidOut = false;
        }
    }

    /**
     * Animation callback listener
     */
    public void setAnimationCallbackListener(@NonNull Listener animationCallbackListener) {
        this.animationCallbackListener = animationCallbackListener;
    }


    /**
     * Toggle state to opposite
     *
     * @return new state
     */
    public boolean toggleState(@NonNull Axis forAxis, @NonNull Axis decidingAxis, boolean animate) {
        // BOTH is refused with false and nothing is animated.
        if (forAxis == Axis.BOTH) {
            Log.e(this.getClass().getSimpleName() + getTag(), "Toggling of state on both axis is not allowed yet", new Object[0]);
            return false;
        }
        if (isExpanded(forAxis)) {
            collapse(forAxis, decidingAxis, animate);
            Log.d("ANIMATED", "Collapse", new Object[0]);
        } else {
            expand(forAxis, decidingAxis, animate);
            Log.d("ANIMATED", "Expand", new Object[0]);
        }
        // Read right after the request; animateToSize itself does not change expandedStates.
        return isExpanded(forAxis);
    }
}
