/*
 * Shows a dialog for one of two owners, chosen by the mode that each constructor sets. In mode 0
 * the owner is a FeatureHighlightFragment, and a back press tells it that the highlight was not
 * accepted before the dialog closes. In mode 1 the owner is a BrowserActionsFallbackMenuView,
 * which scales in on show and scales out on dismiss or on any touch-down. In mode 1, dismiss only
 * starts the shrink animation; the window actually closes through dismissImmediately once that
 * animation ends.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.browser.browseractions.BrowserActionsFallbackMenuView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Dialog with two modes: for a FeatureHighlightFragment it intercepts onBackPressed and sends accepted = false so that the
 * listener knows that the Dialog was not closed by completing a Highlight; for a BrowserActionsFallbackMenuView it animates
 * the menu in and out on a transparent background.
 */

public final class FeatureDiscoveryDialog extends Dialog {
    /**
     * Its runtime type must match mode, because onBackPressed and animateVisibility cast it
     * without checking.
     */
    public final Object owner;
    public final int mode;

    public FeatureDiscoveryDialog(FeatureHighlightFragment owner, Context context, int themeResId) {
        super(context, themeResId);
        this.mode = 0;
        this.owner = owner;
    }
    public FeatureDiscoveryDialog(Context context, BrowserActionsFallbackMenuView view) {
        super(context);
        this.mode = 1;
        this.owner = view;
    }

    // Dismisses the dialog directly, bypassing the animated dismiss.
    public static void dismissWithoutAnimation(FeatureDiscoveryDialog dialog) {
        dialog.dismissImmediately();
    }
    
    @Override
    public void onBackPressed() {
        switch (mode)
        {
            case 0:
                ((FeatureHighlightFragment)owner).onFeatureDiscoveryCompleted(false);
                super.onBackPressed();
            break;
            case 1:
                super.onBackPressed();
                break;

        }
    }
    
    @Override
    public void show() {
        switch (mode)
        {
            case 0:
                super.show();
                break;
            case 1:
                // A transparent window background leaves only the scaled menu visible.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Sets the menu's scale to 0 before the window appears, then grows it.
                animateVisibility(true);
                super.show();
                break;

        }
    }
    
    @Override
    public void dismiss() {
        switch (mode)
        {
            case 0:
                super.dismiss();
                break;
            case 1:
                // The window stays open here; the end listener in animateVisibility closes it
                // after the 150 ms shrink.
                animateVisibility(false);
                break;

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {



        switch (mode)
        {
            case 0:
                return super.onTouchEvent(event);
            case 1:
            // Any touch-down that reaches the dialog starts the hide animation and consumes the
            // event; other actions fall through and return false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                animateVisibility(false);
                return true;
            }
            break;
        }
        return false;
    }


    public void animateVisibility(final boolean isVisible) {
        // Showing scales from 0 to 1 over 250 ms, and hiding scales from 1 to 0 over 150 ms.
        final float from = isVisible ? 0f : 1f;
        float to = isVisible ? 1f : 0f;
        final long duration = isVisible ? 250 : 150;

        View view = (BrowserActionsFallbackMenuView)owner;

        view.setScaleX(from);
        view.setScaleY(from);

        view.animate()
                .scaleX(to)
                .scaleY(to)
                .setDuration(duration)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only the hide animation closes the window.
                        if (!isVisible) {
                            dismissImmediately();
                        }
                    }
                }).start();
    }

    public void dismissImmediately() {
        // Calls Dialog's own dismiss, so it skips the overridden animated dismiss and does not
        // loop back into animateVisibility.
        super.dismiss();
    }

}
