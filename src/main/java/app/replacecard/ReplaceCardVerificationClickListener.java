/*
 * Dispatches clicks on the card-replacement verification screen: action 0 asks the listener to
 * replace the card for the view model's account, action 1 cancels the flow, and any other value
 * acts like a back press on the host activity.
 */
package app.replacecard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;

public final class ReplaceCardVerificationClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;

    /**
     * The listener and activity are looked up on this fragment at click time, not at construction.
     */
    public final ReplaceLostStolenCardVerificationFragment fragment;

    public ReplaceCardVerificationClickListener(ReplaceLostStolenCardVerificationFragment replaceLostStolenCardVerificationFragment, int action) {
        this.action = action;
        this.fragment = replaceLostStolenCardVerificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ReplaceLostStolenCardVerificationFragment replaceLostStolenCardVerificationFragment = this.fragment;
        switch (action) {
            case 0:
                ReplaceLostStolenCardListener replaceLostStolenCardListener = replaceLostStolenCardVerificationFragment.listener;
                // A null listener turns the click into a no-op rather than an error, and the same
                // holds for cancel below.
                if (replaceLostStolenCardListener != null) {
                    replaceLostStolenCardListener.onReplaceLostStolenCard(replaceLostStolenCardVerificationFragment.viewModel.getAccount());
                    return;
                }
                return;
            case 1:
                ReplaceLostStolenCardListener replaceLostStolenCardListener2 = replaceLostStolenCardVerificationFragment.listener;
                if (replaceLostStolenCardListener2 != null) {
                    replaceLostStolenCardListener2.onCancelReplaceLostStolenCard();
                    return;
                }
                return;
            default:
                Fragment verificationFragment = replaceLostStolenCardVerificationFragment;
                // getActivity returns null while the fragment is not attached, so in that case the
                // back press is skipped.
                if (verificationFragment.getActivity() != null) {
                    verificationFragment.getActivity().onBackPressed();
                    return;
                }
                return;
        }
    }
}
