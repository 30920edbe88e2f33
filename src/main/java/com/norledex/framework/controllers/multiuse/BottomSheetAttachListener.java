/*
 * One-shot attach listener. On first attach it unregisters itself, reads the fragment's mode and,
 * for either bottom-sheet mode, finds the BottomSheetBehavior on the view's parent and hands it to
 * the fragment. Only the plain bottom-sheet mode also resizes that parent. Tablets get a fixed
 * dimension, landscape gets the shorter screen side, and other layouts keep their width.
 */
package com.norledex.framework.controllers.multiuse;

import android.graphics.Point;
import android.view.View;

import com.norledex.framework.R;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Waits for the bottom sheet container to attach to the window, then sizes it for tablet or landscape layouts and
 * lets the fragment set up its bottom sheet behaviour.
 */
public final class BottomSheetAttachListener implements View.OnAttachStateChangeListener {
    public final BaseFragment fragment;

    public BottomSheetAttachListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removed first, so the sizing and the behaviour setup run only once even if the view is
        // detached and attached again.
        view.removeOnAttachStateChangeListener(this);
        final BaseFragment fragment = this.fragment;
        // The width and the behaviour belong to the parent container, not to the fragment's own
        // view.
        final View container = (View) view.getParent();
        BaseFragment.Mode fragmentMode = fragment.state.fragmentMode;
        if (fragmentMode == BaseFragment.Mode.BOTTOM_SHEET) {
            // With no fragment view yet, both the sizing and the behaviour setup are skipped in
            // this mode.
            if (fragment.getView() != null) {
                if (DisplayUtils.isTabletLayout(fragment.getContext())) {
                    container.getLayoutParams()
                            .width = fragment.getResources().getDimensionPixelSize(R.dimen.fixed_width);
                } else if (DisplayUtils.isLandscape(fragment.getContext())) {
                    Point usableScreenSize = DrawingUtils.getUsableScreenSize(fragment.getContext());
                    // Example: a usable size of 2340x1080 in landscape gives a width of 1080, so
                    // the sheet does not stretch along the long side.
                    container.getLayoutParams().width = Math.min(usableScreenSize.x,
                            usableScreenSize.y);
                }

                final BottomSheetBehavior behavior = BottomSheetBehavior.from(container);
                if (behavior != null) {
                    fragment.onSetupBehaviourBottomSheet(behavior);
                }
            }
        } else if (fragmentMode == BaseFragment.Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(container);
            if (behavior != null) {
                fragment.onSetupBehaviourBottomSheet(behavior);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
