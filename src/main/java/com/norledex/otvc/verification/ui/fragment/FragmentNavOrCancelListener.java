/*
 * Click handler for the identity verification fragment that, by mode, either navigates to the
 * temporary password screen or abandons the verification flow. Cancelling records analytics,
 * broadcasts a failed completion event on the default EventBus and finishes the hosting activity.
 */
package com.norledex.otvc.verification.ui.fragment;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.otvc.analytics.OtvcAnalyticsExtensionsKt;
import com.norledex.otvc.verification.data.model.OtvcCompletionEvent;

import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class FragmentNavOrCancelListener implements View.OnClickListener {
    // Selects the click action: 0 opens the temporary password screen, anything else cancels the verification.
    public final int mode;

    public final OtvcIdentityVerificationFragment fragment;

    public FragmentNavOrCancelListener(OtvcIdentityVerificationFragment otvcIdentityVerificationFragment, int i) {
        this.mode = i;
        this.fragment = otvcIdentityVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        OtvcIdentityVerificationFragment otvcIdentityVerificationFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The continuation id from the fragment's navigation arguments is forwarded, so
                // the next screen works with the same value.
                FragmentKt.findNavController(otvcIdentityVerificationFragment).navigate(OtvcIdentityVerificationFragmentDirections.Companion.toOtvcIdentityVerificationTemporaryPasswordFragment(otvcIdentityVerificationFragment.getArgs().getContinuationId()));
                break;
            default:
                OtvcAnalyticsExtensionsKt.getOtvcAnalytics().trackOTVCCancelledAction();
                // false marks the result as unsuccessful; the event is posted before finish() so
                // it goes out while the activity still exists.
                EventBus.getDefault().post(new OtvcCompletionEvent(false));
                otvcIdentityVerificationFragment.requireActivity().finish();
                break;
        }
    }
}
