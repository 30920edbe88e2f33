/*
 * Tracks a collapsible layout's animations. On start it records the animating axis and the
 * expanded flag on the layout. On end it clears the animation, notifies the layout's callback
 * listener, then starts the next queued animation from pendingTargets. Queued animations therefore
 * run one after another, each started from the previous one's end callback.
 */
package com.norledex.framework.views;

import android.view.animation.Animation;

import com.norledex.framework.views.AnimatedCollapsibleLayout.Axis;
import com.norledex.tools.system.Log;

public final class CollapsibleAnimationListener implements Animation.AnimationListener {
    public final Axis axis;
    public final AnimatedCollapsibleLayout layout;
    public final boolean expanded;
    public CollapsibleAnimationListener(AnimatedCollapsibleLayout layout, Axis axis, boolean expanding) {
        this.layout = layout;
        this.axis = axis;
        this.expanded = expanding;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        layout.clearAnimation();
        Log.d("Consolidated+" + layout.getTag(), "Animation ending");
        //send notification
        AnimatedCollapsibleLayout.Listener listener = layout.animationCallbackListener;
        if (listener != null) {
            listener.onComplete( axis, expanded);
        }

        // Holds the queue's lock so the size check and remove(0) act as one step; the first entry
        // is taken, giving first-in first-out order.
        synchronized ( layout.pendingTargets ) {
            if (layout.pendingTargets.size() > 0) {
                Animation pendingAnimation = layout.pendingTargets.remove(0);
                layout.startAnimation(pendingAnimation);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {
        layout.currentAnimationAxis = axis;
        Log.d("Consolidated+" + layout.getTag(), "Animation start");
        // BOTH stores the same flag under X and under Y, so later per-axis lookups see it.
        if (axis == Axis.BOTH) {
            layout.expandedStates.put(Axis.X, expanded);
            layout.expandedStates.put(Axis.Y, expanded);
        } else {
            layout.expandedStates.put(axis, expanded);
        }
        Log.d("CONSOLIDATED+" + layout.getTag(), "put " + axis.name() + " " + expanded);
    }
}
