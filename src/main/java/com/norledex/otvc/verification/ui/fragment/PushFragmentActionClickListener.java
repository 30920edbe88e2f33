/*
 * Click handler for the push verification fragment that either starts its primary action or
 * cancels the flow; cancelling uses the same three steps as FragmentNavOrCancelListener.
 */
package com.norledex.otvc.verification.ui.fragment;

import android.view.View;

import com.norledex.otvc.analytics.OtvcAnalyticsExtensionsKt;
import com.norledex.otvc.verification.data.model.OtvcCompletionEvent;

import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class PushFragmentActionClickListener implements View.OnClickListener {
    // Selects the click action: 0 runs the fragment's primary action, anything else cancels the verification.
    public final int mode;

    public final OtvcIdentityVerificationPushFragment fragment;

    public PushFragmentActionClickListener(OtvcIdentityVerificationPushFragment otvcIdentityVerificationPushFragment, int i) {
        this.mode = i;
        this.fragment = otvcIdentityVerificationPushFragment;
    }

    @Override
    public final void onClick(View view) {
        OtvcIdentityVerificationPushFragment otvcIdentityVerificationPushFragment = this.fragment;
        switch (this.mode) {
            case 0:
                otvcIdentityVerificationPushFragment.onPrimaryAction();
                break;
            default:
                OtvcAnalyticsExtensionsKt.getOtvcAnalytics().trackOTVCCancelledAction();
                // false marks the outcome as not completed; the event is posted before the
                // activity finishes, after the analytics call has already run.
                EventBus.getDefault().post(new OtvcCompletionEvent(false));
                otvcIdentityVerificationPushFragment.requireActivity().finish();
                break;
        }
    }
}
