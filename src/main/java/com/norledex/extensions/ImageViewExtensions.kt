/*
 * Data-binding adapter that makes an ImageView's animated vector drawable loop while the bound
 * value is true and stop when false, restarting it from an end-of-animation callback.
 */
package com.norledex.extensions

import android.annotation.SuppressLint
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

@BindingAdapter(value = ["loopAnimation"])
@SuppressLint("UseCompatLoadingForDrawables")
fun ImageView.loopAnimation(animating: Boolean) {
    // The view must already hold an AnimatedVectorDrawable; any other drawable, or none, makes
    // this cast throw.
    val animDrawable = drawable as AnimatedVectorDrawable
    if (!animating) {
        // Clearing before stopping leaves no restart callback to start the animation again.
        AnimatedVectorDrawableCompat.clearAnimationCallbacks(animDrawable)
        animDrawable.stop()
        return
    }
    // Earlier callbacks are cleared before a new one is registered, so repeated true bindings keep a
    // single restart callback.
    AnimatedVectorDrawableCompat.clearAnimationCallbacks(animDrawable)
    AnimatedVectorDrawableCompat.registerAnimationCallback(
        animDrawable,
        object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                // The restart is posted to the view's queue, so it runs after this callback
                // returns.
                post { animDrawable.start() }
            }
        })
    setImageDrawable(animDrawable)
    animDrawable.start()
}
