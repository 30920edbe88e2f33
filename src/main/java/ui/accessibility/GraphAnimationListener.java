/*
 * Drives several unrelated animations from one ValueAnimator update listener, choosing the cast
 * and the action from an integer code fixed at construction. Code 1 scrolls a tab strip
 * horizontally, 5 and 6 tint a graph button on two transaction list screens, 8 scales a text view,
 * and every other code drives an expandable view's scale. For codes 1, 5 and 6 the animator must
 * supply Integer values; for all others it must supply Float values.
 */
package ui.accessibility;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.selrora.views.ExpandableView;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * One listener serves many targets: type decides how target is cast, so a mismatched pair throws
 * ClassCastException on the first frame. The optimizer had merged the library's own update
 * listeners (sheet shape, transitions, scrim, text field) in as further types; the library jars
 * hold those.
 */
public final class GraphAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which kind of target is animated
    public final int type;
    /**
     * Its runtime class must match the class that type selects.
     */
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
            case 1:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 5:
                // The animated Integer is read as a packed color and wrapped in a single-color
                // state list.
                ViewCompat.setBackgroundTintList(((CreditCardTransactionsListFragment) obj).binding.graphButton, ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
            case 6:
                ViewCompat.setBackgroundTintList(((TransactionsListFragment) obj).graphButton, ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
            case 8:
                // The same factor goes to both axes, so the text keeps its aspect ratio.
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) obj;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                return;
            default:
                // Catches every code not listed above, including 0, 2 and 3.
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ExpandableView expandableView = (ExpandableView) obj;
                // The progress is stored before applyScale, so the check below tests this frame's
                // value.
                expandableView.currentScale = progress;
                expandableView.applyScale(expandableView.currentScale);
                // Once fully expanded, switch the requested dimensions to wrap content
                if (expandableView.currentScale == 1.0f) {
                    ViewGroup.LayoutParams layoutParams = expandableView.getLayoutParams();
                    boolean wrapWidth = expandableView.wrapWidthWhenExpanded;
                    if (wrapWidth) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    // Both flags are written on every full-expansion frame, as true or false.
                    expandableView.widthWrapped = wrapWidth;
                    boolean wrapHeight = expandableView.wrapHeightWhenExpanded;
                    if (wrapHeight) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    expandableView.heightWrapped = wrapHeight;
                    // Reassigning the params makes the view apply the changed dimensions.
                    expandableView.setLayoutParams(layoutParams);
                    return;
                }
                return;
        }
    }
}
