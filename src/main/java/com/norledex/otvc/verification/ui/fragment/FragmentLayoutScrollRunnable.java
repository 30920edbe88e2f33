/*
 * Runs one of two deferred UI actions on an identity verification fragment, chosen by mode:
 * re-laying out the root view or scrolling to the end.
 */
package com.norledex.otvc.verification.ui.fragment;

import androidx.lifecycle.Lifecycle;

import kotlin.reflect.KProperty;

public final class FragmentLayoutScrollRunnable implements Runnable {
    // Selects which action run() performs: 0 re-lays out the root view, anything else scrolls to the bottom.
    public final int mode;

    public final OtvcIdentityVerificationFragment fragment;

    public FragmentLayoutScrollRunnable(OtvcIdentityVerificationFragment otvcIdentityVerificationFragment, int i) {
        this.mode = i;
        this.fragment = otvcIdentityVerificationFragment;
    }

    @Override
    public final void run() {
        OtvcIdentityVerificationFragment otvcIdentityVerificationFragment = this.fragment;
        switch (this.mode) {
            case 0:
                otvcIdentityVerificationFragment.getBinding().getRoot().requestLayout();
                break;
            default:
                // Skipped once the lifecycle falls below CREATED, so a run arriving after the
                // fragment is destroyed does nothing.
                if (otvcIdentityVerificationFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    // 130 is View.FOCUS_DOWN, the direction ScrollView.fullScroll uses to reach
                    // the bottom.
                    otvcIdentityVerificationFragment.getBinding().scrollView.fullScroll(130);
                }
                break;
        }
    }
}
