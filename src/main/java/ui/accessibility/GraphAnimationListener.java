package ui.accessibility;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.B_2;

import com.norledex.android.mobi.selrora.views.ExpandableView;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.p_2;

/**
 * One listener serves many targets: type decides how target is cast, so a mismatched pair throws
 * ClassCastException on the first frame.
 */
public final class GraphAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which kind of target is animated
    public final int type;
    public final Object target;

    public GraphAnimationListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // The animator must emit Float here; when the behavior's drawable is null, the
                // frame does nothing.
                float interpolation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) obj).i;
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(interpolation);
                    return;
                }
                return;
            // Integer values are used as the horizontal scroll offset; vertical stays 0.
            case 1:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 2:
                // Reads the animated fraction, not the value; the call is skipped when the
                // fraction already equals the target's L field.
                float fraction = valueAnimator.getAnimatedFraction();
                com.google.android.material.transition.c transition = (com.google.android.material.transition.c) obj;
                if (transition.L != fraction) {
                    transition.d(fraction);
                    return;
                }
                return;
            case 3:
                // Same rule as the case above, applied to the platform transition class.
                float platformFraction = valueAnimator.getAnimatedFraction();
                com.google.android.material.transition.platform.c platformTransition = (com.google.android.material.transition.platform.c) obj;
                if (platformTransition.L != platformFraction) {
                    platformTransition.d(platformFraction);
                    return;
                }
                return;
            case 4:
                // The cast truncates: 0.5f gives 127.5, stored as 127, so only exactly 1.0f
                // reaches 255.
                int drawableAlpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                B_2 drawableOwner = (B_2) obj;
                drawableOwner.c.setAlpha(drawableAlpha);
                drawableOwner.d.setAlpha(drawableAlpha);
                drawableOwner.s.invalidate();
                return;
            case 5:
                // Values are color ints, wrapped as a one-color tint list.
                ViewCompat.setBackgroundTintList(((CreditCardTransactionsListFragment) obj).binding.graphButton, ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
            case 6:
                ViewCompat.setBackgroundTintList(((TransactionsListFragment) obj).graphButton, ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
            // The Integer value is passed straight through as the scrim alpha.
            case 7:
                ((CollapsingToolbarLayout) obj).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 8:
                // One value drives both axes, so the text scales evenly.
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) obj;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                return;
            case 9:
                float viewAlpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((p_2) obj).c.setAlpha(viewAlpha);
                return;
            case 10:
                ((TextInputLayout) obj).C0.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // Any type above 10 lands here and expects an ExpandableView target.
            default:
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ExpandableView expandableView = (ExpandableView) obj;
                // Stored first so the completion check reads the same value that was applied.
                expandableView.currentScale = progress;
                expandableView.applyScale(expandableView.currentScale);
                // Once fully expanded, switch the requested dimensions to wrap content
                if (expandableView.currentScale == 1.0f) {
                    // Exact float compare: this only runs if the animator ends on exactly 1.0f.
                    ViewGroup.LayoutParams layoutParams = expandableView.getLayoutParams();
                    boolean wrapWidth = expandableView.wrapWidthWhenExpanded;
                    if (wrapWidth) {
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                        layoutParams.width = -2;
                    }
                    // Recorded even when false, so the wrapped flag follows the current setting.
                    expandableView.widthWrapped = wrapWidth;
                    boolean wrapHeight = expandableView.wrapHeightWhenExpanded;
                    if (wrapHeight) {
                        layoutParams.height = -2;
                    }
                    expandableView.heightWrapped = wrapHeight;
                    expandableView.setLayoutParams(layoutParams);
                    return;
                }
                return;
        }
    }
}
