package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norledex.framework.controllers.featurediscovery.FeatureDiscoveryDialog;

/**
 * Animator listener that the code shrinker moved into this package: when the menu dialog's hide
 * animation ends, the dialog is closed.
 */
public final class A_2 extends AnimatorListenerAdapter {

    public final FeatureDiscoveryDialog dialog;
    public final boolean isVisible;

    public A_2(FeatureDiscoveryDialog dialog, boolean isVisible) {
        this.dialog = dialog;
        this.isVisible = isVisible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!isVisible) {
            dialog.dismissImmediately();
        }
    }
}
