package com.norledex.framework.fragments;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Keeps the loading shield of LoadingFragment looping: each time the animation ends, it starts again
 * on the view's next frame.
 */
public final class LoadingAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final View view;
    public final AnimatedVectorDrawable anim;

    public LoadingAnimationCallback(View view, AnimatedVectorDrawable anim) {
        this.view = view;
        this.anim = anim;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        view.post(anim::start);
    }
}
