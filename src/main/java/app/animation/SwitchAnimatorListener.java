/*
 * Routes Animator lifecycle callbacks to one of several UI objects, chosen by an integer code
 * fixed at construction. Each callback switches on that code, casts the stored target to the class
 * that code expects and updates its state: building and dropping reveal caches, cycling indicator
 * colors on repeat, showing a menu container, or clearing a held animator reference once a run
 * finishes. Codes without a branch in a callback fall through to the adapter's empty behaviour, so
 * each code reacts only to the events it handles.
 */
package app.animation;

import progress.CircularIndeterminateState;
import progress.IndeterminateRingState;
import progress.LinearIndeterminateState;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.Transition;

import com.norledex.framework.animation.FloatingActionRevealMenuHelper;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.textfield.p_2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {

    // Selects which kind of target the callbacks below act on
    public final int type;

    /**
     * Cast at callback time to the class its type code expects; the constructor does not check the
     * pair, so a mismatch surfaces as a ClassCastException when the first matching callback runs.
     */
    public final Object target;

    public SwitchAnimatorListener(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animator) {
        // Only code 6 reacts to cancellation, clearing w and resetting k just as onAnimationEnd
        // does, so the layout ends in the same state whether the animation finishes or is
        // cancelled.
        switch (this.type) {
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.k = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            // Code 0 pairs with onAnimationStart: the reveal cache built when the animation begins
            // is destroyed here once it ends.
            case 0:
                ((CircularRevealWidget) this.target).destroyCircularRevealCache();
                return;
            case 1:
            case 2:
            case 3:
            default:
                super.onAnimationEnd(animator);
                return;
            case 4:
                super.onAnimationEnd(animator);
                FloatingActionRevealMenuHelper floatingActionRevealMenuHelper = (FloatingActionRevealMenuHelper) this.target;
                // Code 4 shows the container when the animation starts and swaps the button's icon
                // to iconRes only after it has finished.
                floatingActionRevealMenuHelper.fab.setImageResource(floatingActionRevealMenuHelper.iconRes);
                return;
            case 5:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.k = false;
                return;
            case 7:
                ((HideBottomViewOnScrollBehavior) this.target).d = null;
                return;
            case 8:
                StateListAnimator stateListAnimator = (StateListAnimator) this.target;
                // Clears c only while it still points at this animator; if a newer animator has
                // already been stored there, that reference is kept.
                if (stateListAnimator.c == animator) {
                    stateListAnimator.c = null;
                    return;
                }
                return;
            case 9:
                p_2 delegate = (p_2) this.target;
                // Applies m to c first and then starts s, so s begins only after this animation
                // has ended.
                delegate.c.setChecked(delegate.m);
                delegate.s.start();
                return;
            case 10:
                ViewCompat.setClipBounds((View) this.target, null);
                return;
            case 11:
                ((Transition) this.target).end();
                // Detaching this listener after ending the transition stops a reused animator from
                // ending the same transition again on a later run.
                animator.removeListener(this);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 1:
                super.onAnimationRepeat(animator);
                IndeterminateRingState indeterminateRingState = (IndeterminateRingState) this.target;
                // Code 1 steps four colors per repeat and wraps by the palette length: with 5
                // colors, index 3 becomes (3 + 4) % 5 = 2. An empty palette makes the modulo throw
                // ArithmeticException, and unlike codes 2 and 3 no dirty flag is set.
                indeterminateRingState.colorIndex = (indeterminateRingState.colorIndex + 4) % indeterminateRingState.spec.indicatorColors.length;
                return;
            case 2:
                super.onAnimationRepeat(animator);
                LinearIndeterminateState linearIndeterminateState = (LinearIndeterminateState) this.target;
                // Codes 2 and 3 advance one color per repeat, so with 3 colors index 2 wraps to 0,
                // and set colorsDirty to flag the change.
                linearIndeterminateState.colorIndex = (linearIndeterminateState.colorIndex + 1) % linearIndeterminateState.spec.indicatorColors.length;
                linearIndeterminateState.colorsDirty = true;
                return;
            case 3:
                super.onAnimationRepeat(animator);
                CircularIndeterminateState circularIndeterminateState = (CircularIndeterminateState) this.target;
                circularIndeterminateState.colorIndex = (circularIndeterminateState.colorIndex + 1) % circularIndeterminateState.spec.indicatorColors.length;
                circularIndeterminateState.colorsDirty = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                ((CircularRevealWidget) this.target).buildCircularRevealCache();
                return;
            case 1:
            case 2:
            case 3:
            default:
                super.onAnimationStart(animator);
                return;
            case 4:
                super.onAnimationStart(animator);
                ((FloatingActionRevealMenuHelper) this.target).container.setVisibility(View.VISIBLE);
                return;
        }
    }
}
