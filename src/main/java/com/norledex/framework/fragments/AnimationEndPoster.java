/*
 * Callback for an animated vector drawable that, when the animation ends, posts a TaskRunnable
 * built from this object and the value 15 onto the held view's message queue. The follow-up work
 * therefore runs later on the view's thread, not inside the drawable's own callback.
 */
package com.norledex.framework.fragments;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.tasks2.TaskRunnable;

public final class AnimationEndPoster extends Animatable2Compat.AnimationCallback
{
    public final View view;
    public final AnimatedVectorDrawable drawable;
    
    public AnimationEndPoster(final View view, final AnimatedVectorDrawable drawable)
    {
        this.view = view;
        this.drawable = drawable;
    }
    
    @Override
    public void onAnimationEnd(final Drawable drawable)
    {
        super.onAnimationEnd(drawable);
        // Posting rather than running inline means the task starts only after the drawable has
        // finished handling the end of its animation.
        view.post(new TaskRunnable(this, 15));
    }
}
