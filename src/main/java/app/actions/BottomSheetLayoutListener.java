/*
 * Reacts to every global layout pass in one of three ways, chosen by kind. Kinds 0 and 1 stretch a
 * bottom sheet's binding root to the full display size. Kind 0 expects the no-frame fragment and
 * kind 1 the framed one. Any other kind reads the owner view's root insets and writes the
 * keyboard's visibility into a Compose MutableState. The owner and target are cast according to
 * kind, so pairing them with the wrong kind throws ClassCastException on the first layout.
 */
package app.actions;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;

import com.norledex.edesauthmobile.theme.utils.UiUtilsKt;
import com.norledex.rallaren.bottomsheet.BaseBottomSheetNoFrameDialogFragment;
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.databinding.LayoutBaseBottomSheetDialogBinding;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: no-frame bottom sheet, 1: bottom sheet, otherwise: keyboard visibility
    public final int kind;
    /**
     * The fragment for kinds 0 and 1, or the View whose root insets are read for every other kind.
     */
    public final Object owner;
    /**
     * The LayoutBaseBottomSheetDialogBinding to resize for kinds 0 and 1, or the MutableState that
     * receives a Boolean for every other kind.
     */
    public final Object target;

    public BottomSheetLayoutListener(int i, Object owner, Object target) {
        this.kind = i;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Activity activity;
        int i = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            case 0:
                BaseBottomSheetNoFrameDialogFragment baseBottomSheetNoFrameDialogFragment = (BaseBottomSheetNoFrameDialogFragment) owner;
                // All three checks must pass before resizing. getActivity() is evaluated last, so
                // it runs only in bottom-sheet mode with full width requested, and a detached
                // fragment with no activity is left alone.
                if (baseBottomSheetNoFrameDialogFragment.displayMode == BaseFragment.Mode.BOTTOM_SHEET && baseBottomSheetNoFrameDialogFragment.shouldShowFullWidth() && (activity = baseBottomSheetNoFrameDialogFragment.getActivity()) != null) {
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    // Width and height come straight from the display, for example 1080 by 2340
                    // pixels, so the root covers the whole screen. This is applied again on each
                    // layout pass.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(point.x, point.y);
                    ViewDataBinding viewDataBinding = (LayoutBaseBottomSheetDialogBinding) target;
                    // The new params are applied only when the root already holds FrameLayout
                    // params, so a root with any other params is left untouched.
                    if (viewDataBinding.getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        viewDataBinding.getRoot().setLayoutParams(layoutParams);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) owner;
                if (baseBottomSheetDialogFragment.displayMode == BaseFragment.Mode.BOTTOM_SHEET && baseBottomSheetDialogFragment.shouldShowFullWidth() && (activity = baseBottomSheetDialogFragment.getActivity()) != null) {
                    Point point2 = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point2);
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(point2.x, point2.y);
                    ViewDataBinding viewDataBinding2 = (LayoutBaseBottomSheetDialogBinding) target;
                    if (viewDataBinding2.getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        viewDataBinding2.getRoot().setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;
            default:
                float indicatorSize = UiUtilsKt.loadingIndicatorSize;
                View view = (View) owner;
                // Without root insets the state falls back to true, the same value as a visible
                // keyboard.
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(view);
                ((MutableState) target).setValue(rootWindowInsets != null ? Boolean.valueOf(rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())) : Boolean.TRUE);
                return;
        }
    }
}
