/*
 * Drives a BottomSheetBehavior's dragging through ViewDragHelper. It decides whether a touch may
 * capture the sheet, pins the horizontal position, and clamps the vertical one. It also forwards
 * each new top to the behavior and, on release, picks a target state from fling velocity and
 * position. tryCaptureView stamps lastCaptureTime, which onViewReleased reads to time upward
 * drags.
 */
package ui.accessibility;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public long lastCaptureTime;
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        // Returning the current left keeps the sheet from moving sideways during a drag.
        return view.getLeft();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionVertical(View view, int top, int dy) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Top is clamped between getExpandedOffset() and an upper bound: S when H is set,
        // otherwise F. For example, with expanded offset 100 and F 800, a top of 50 becomes 100
        // and a top of 900 becomes 800.
        return MathUtils.clamp(top, bottomSheetBehavior.getExpandedOffset(), bottomSheetBehavior.H ? bottomSheetBehavior.S : bottomSheetBehavior.F);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewVerticalDragRange(View view) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.H) {
            return bottomSheetBehavior.S;
        }
        return bottomSheetBehavior.F;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewDragStateChanged(int state) {
        // Acts only when the drag helper enters its dragging state (1) and J is set, in which case
        // it passes 1 to g.
        if (state == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.J) {
                bottomSheetBehavior.g(1);
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Each position change, whether from a drag or a settle, passes the new top to c.
        this.behavior.c(top);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // Target sheet state: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
        int targetState = 6;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // On an upward release with b set, the target is 3. Otherwise it comes from
        // shouldExpandOnUpwardDrag when half expansion is skipped, or it is 3 only when top is at
        // or above D.
        if (yVelocity < 0.0f) {
            if (!bottomSheetBehavior.b) {
                int top = view.getTop();
                long dragDuration = System.currentTimeMillis() - this.lastCaptureTime;
                if (bottomSheetBehavior.shouldSkipHalfExpandedStateWhenDragging()) {
                    // Position is passed as a percentage of S: top 300 with S 1200 gives 25.0.
                    if (!bottomSheetBehavior.shouldExpandOnUpwardDrag(dragDuration, top * 100.0f / bottomSheetBehavior.S)) {
                        targetState = 4;
                    } else {
                        targetState = 3;
                    }
                } else if (top <= bottomSheetBehavior.D) {
                    targetState = 3;
                }
            } else {
                targetState = 3;
            }
        } else if (bottomSheetBehavior.H && bottomSheetBehavior.h(view, yVelocity)) {
            // A fast, mostly vertical fling (y over 500 and larger than x) picks 5 at once. Any
            // other release in this branch decides by position.
            if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > 500.0f)) {
                int top = view.getTop();
                int hiddenOffset = bottomSheetBehavior.S;
                // Past the midpoint between the expanded offset and S, the target is 5. With
                // offset 0 and S 1000 the midpoint is 500, so a top of 600 picks 5.
                if (top <= (bottomSheetBehavior.getExpandedOffset() + hiddenOffset) / 2) {
                    // Above that midpoint, 3 is chosen when b is set or the top is nearer the
                    // expanded offset than D. Otherwise the default 6 stays.
                    if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.getExpandedOffset()) < Math.abs(view.getTop() - bottomSheetBehavior.D)) {
                        targetState = 3;
                    }
                } else {
                    targetState = 5;
                }
            } else {
                targetState = 5;
            }
        } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            if (bottomSheetBehavior.b) {
                targetState = 4;
            } else {
                int top = view.getTop();
                if (Math.abs(top - bottomSheetBehavior.D) >= Math.abs(top - bottomSheetBehavior.F) || bottomSheetBehavior.shouldSkipHalfExpandedStateWhenDragging()) {
                    targetState = 4;
                }
            }
        } else {
            int top = view.getTop();
            if (bottomSheetBehavior.b) {
                // With b set, the target is whichever of 3 (nearer C) and 4 (nearer F) the top is
                // closer to; a tie gives 4.
                if (Math.abs(top - bottomSheetBehavior.C) >= Math.abs(top - bottomSheetBehavior.F)) {
                    targetState = 4;
                } else {
                    targetState = 3;
                }
            } else {
                int midOffset = bottomSheetBehavior.D;
                if (top >= midOffset) {
                    if (Math.abs(top - midOffset) >= Math.abs(top - bottomSheetBehavior.F) || bottomSheetBehavior.shouldSkipHalfExpandedStateWhenDragging()) {
                        targetState = 4;
                    }
                } else if (top >= Math.abs(top - bottomSheetBehavior.F)) {
                    if (bottomSheetBehavior.shouldSkipHalfExpandedStateWhenDragging()) {
                        targetState = 4;
                    }
                } else {
                    targetState = 3;
                }
            }
        }
        bottomSheetBehavior.i(view, targetState, bottomSheetBehavior.shouldSkipSmoothAnimation());
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View view, int pointerId) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int state = bottomSheetBehavior.K;
        // Capture is refused outright when K is 1 or Z is set.
        if (state == 1 || bottomSheetBehavior.Z) {
            return false;
        }
        // In state 3, if the pointer matches X and the child held by U can still scroll up,
        // capture is refused and the touch stays with that child.
        if (state == 3 && bottomSheetBehavior.X == pointerId) {
            Reference reference = bottomSheetBehavior.U;
            View scrollingChild = reference != null ? (View) reference.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        // Stamped for every touch that gets this far, before the view check. onViewReleased reads
        // it as the drag's start time.
        this.lastCaptureTime = System.currentTimeMillis();
        Reference viewReference = bottomSheetBehavior.T;
        // Only the exact view held by T can be captured; a null or cleared reference refuses any
        // view.
        if (viewReference == null || viewReference.get() != view) {
            return false;
        }
        return true;
    }
}
