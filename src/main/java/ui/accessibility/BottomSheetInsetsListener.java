/*
 * Applies window insets to a bottom sheet view according to the behavior's flags o, p, q, s, t and
 * u. It adds bottom and system bar insets to the view's relative padding, copies system bar insets
 * into its margins, and writes inset values into the behavior fields w, v and m. Margins are
 * written back only when one changed, and the insets are returned unconsumed.
 */
package ui.accessibility;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean applyGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.applyGestureInsets = applyGestureInsets;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        Insets systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        bottomSheetBehavior.w = systemBarInsets.top;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsetsCompat.getSystemWindowInsetBottom();
            // Padding is computed from the relativePadding argument rather than the view's current
            // padding, so repeated passes give the same result. For example, a relative bottom of
            // 16 plus an inset of 48 gives 64 every time.
            paddingBottom = relativePadding.bottom + bottomSheetBehavior.v;
        }
        if (bottomSheetBehavior.p) {
            // In right-to-left layout the left edge is the end, so end padding is used there. For
            // example, RTL with end 8 and a left inset of 24 gives 32.
            paddingLeft = (isLayoutRtl ? relativePadding.end : relativePadding.start) + systemBarInsets.left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isLayoutRtl ? relativePadding.start : relativePadding.end) + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // This flag lets the code skip setLayoutParams, and the layout request that call triggers,
        // when every margin already matches.
        boolean marginsChanged = false;
        if (bottomSheetBehavior.s) {
            if (marginLayoutParams.leftMargin != systemBarInsets.left) {
                marginLayoutParams.leftMargin = systemBarInsets.left;
                marginsChanged = true;
            }
        }
        if (bottomSheetBehavior.t) {
            if (marginLayoutParams.rightMargin != systemBarInsets.right) {
                marginLayoutParams.rightMargin = systemBarInsets.right;
                marginsChanged = true;
            }
        }
        if (bottomSheetBehavior.u) {
            if (marginLayoutParams.topMargin != systemBarInsets.top) {
                marginLayoutParams.topMargin = systemBarInsets.top;
                marginsChanged = true;
            }
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as is; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.applyGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // m(false) is called only when o is set or gesture insets are applied. These are the two
        // cases in which v or field m was written above.
        if (bottomSheetBehavior.o || this.applyGestureInsets) {
            bottomSheetBehavior.m(false);
        }
        return windowInsetsCompat;
    }
}
