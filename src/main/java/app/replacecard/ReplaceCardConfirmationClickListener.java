/*
 * Routes clicks on the card-replacement confirmation screen to the fragment's
 * ReplaceLostStolenCardListener, with the action number given at construction deciding which
 * callback runs.
 */
package app.replacecard;

import android.view.View;

import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener;

public final class ReplaceCardConfirmationClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;

    /**
     * The fragment's listener field is read on each click rather than cached, so a listener
     * attached or cleared after construction is respected.
     */
    public final ReplaceLostStolenCardConfirmationFragment fragment;

    public ReplaceCardConfirmationClickListener(ReplaceLostStolenCardConfirmationFragment replaceLostStolenCardConfirmationFragment, int action) {
        this.action = action;
        this.fragment = replaceLostStolenCardConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ReplaceLostStolenCardConfirmationFragment replaceLostStolenCardConfirmationFragment = this.fragment;
        switch (action) {
            // Action 0 triggers the listener's add-digital-card callback; with no listener
            // attached the click is silently ignored.
            case 0:
                ReplaceLostStolenCardListener replaceLostStolenCardListener = replaceLostStolenCardConfirmationFragment.listener;
                if (replaceLostStolenCardListener != null) {
                    replaceLostStolenCardListener.addDigitalCardToGooglePay();
                    return;
                }
                return;
            // Any other action value cancels the replacement flow, again doing nothing when the
            // listener is null.
            default:
                ReplaceLostStolenCardListener replaceLostStolenCardListener2 = replaceLostStolenCardConfirmationFragment.listener;
                if (replaceLostStolenCardListener2 != null) {
                    replaceLostStolenCardListener2.onCancelReplaceLostStolenCard();
                    return;
                }
                return;
        }
    }
}
