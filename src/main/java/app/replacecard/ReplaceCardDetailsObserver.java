/*
 * Reacts to each Boolean value it observes by asking the fragment's presenter for background
 * resources, description icons, icon content descriptions and visibilities, then applying them to
 * the fragment's views. One class serves three view groups, chosen by the action fixed at
 * construction: 0 updates the lost and stolen choice buttons, 1 updates the lost-card
 * fraudulent-transactions yes/no buttons, and any other value updates the stolen-card yes/no
 * buttons. Every branch first checks the fragment's presenter field and does nothing while it is
 * null, so values that arrive before it is set are dropped rather than queued.
 */
package app.replacecard;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;

public final class ReplaceCardDetailsObserver implements Observer {

    // Selects which group of views this observer updates.
    public final int action;

    /**
     * Fragment whose view fields and presenter are read again on every value, so the views it
     * holds at that moment are the ones updated.
     */
    public final ReplaceLostStolenCardDetailsFragment fragment;

    /**
     * No range check is made on action, so any value other than 0 or 1, for example 5, behaves
     * exactly like the stolen-card case.
     */
    public ReplaceCardDetailsObserver(ReplaceLostStolenCardDetailsFragment replaceLostStolenCardDetailsFragment, int action) {
        this.action = action;
        this.fragment = replaceLostStolenCardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int action = this.action;
        // A non-Boolean value throws ClassCastException here, while null passes the cast and is
        // forwarded unchanged to every presenter call below.
        Boolean bool = (Boolean) value;
        switch (action) {
            case 0: {
                ReplaceLostStolenCardDetailsFragment replaceLostStolenCardDetailsFragment = this.fragment;
                ReplaceLostStolenCardPresenter presenter = replaceLostStolenCardDetailsFragment.presenter;
                // A null presenter ends the call without touching any view; the guard covers the
                // first lookup, and the later lines read the same field again.
                if (presenter != null) {
                    // One Boolean drives both the lost and the stolen button together, so both
                    // sides are always restyled in the same call, each from its own presenter
                    // method.
                    replaceLostStolenCardDetailsFragment.lostCardButtonContainer.setBackgroundResource(presenter.getLostButtonBackgroundResource(bool));
                    replaceLostStolenCardDetailsFragment.lostCardButton.setDescriptionIcon(replaceLostStolenCardDetailsFragment.presenter.getLostButtonDescriptionIconResource(bool));
                    replaceLostStolenCardDetailsFragment.lostCardButton.getDescriptionIconView().setContentDescription(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsYesButtonIconContentDescriptionResource(replaceLostStolenCardDetailsFragment.getContext(), bool));
                    // The presenter returns the visibility value passed straight to setVisibility,
                    // showing or hiding the lost-card fraud question as a whole.
                    replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsContainer.setVisibility(replaceLostStolenCardDetailsFragment.presenter.getLostCardFraudulentTransactionsContainerVisibility(bool));
                    replaceLostStolenCardDetailsFragment.stolenCardButtonContainer.setBackgroundResource(replaceLostStolenCardDetailsFragment.presenter.getStolenButtonBackgroundResource(bool));
                    replaceLostStolenCardDetailsFragment.stolenCardButton.setDescriptionIcon(replaceLostStolenCardDetailsFragment.presenter.getStolenButtonDescriptionIconResource(bool));
                    replaceLostStolenCardDetailsFragment.stolenCardButton.getDescriptionIconView().setContentDescription(replaceLostStolenCardDetailsFragment.presenter.getStolenButtonDescriptionIconContentDescription(replaceLostStolenCardDetailsFragment.getContext(), bool));
                    // Mirrors the lost-card visibility step for the stolen side, so the
                    // stolen-card fraud question follows the same observed value.
                    replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsContainer.setVisibility(replaceLostStolenCardDetailsFragment.presenter.getStolenCardFraudulentTransactionsContainerVisibility(bool));
                    return;
                }
                return;
            }
            case 1: {
                ReplaceLostStolenCardDetailsFragment replaceLostStolenCardDetailsFragment = this.fragment;
                ReplaceLostStolenCardPresenter presenter = replaceLostStolenCardDetailsFragment.presenter;
                if (presenter != null) {
                    // The yes and no buttons are both restyled from the one observed value, each
                    // through its own presenter method.
                    replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsYesButton.setDescriptionIcon(presenter.getFraudulentTransactionsYesButtonDescriptionIconResource(bool));
                    replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsYesButton.getDescriptionIconView().setContentDescription(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsYesButtonIconContentDescriptionResource(replaceLostStolenCardDetailsFragment.getContext(), bool));
                    replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsNoButton.setDescriptionIcon(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsNoButtonDescriptionIconResource(bool));
                    replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsNoButton.getDescriptionIconView().setContentDescription(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsNoButtonIconContentDescriptionResource(replaceLostStolenCardDetailsFragment.getContext(), bool));
                    return;
                }
                return;
            }
            default: {
                ReplaceLostStolenCardDetailsFragment replaceLostStolenCardDetailsFragment = this.fragment;
                ReplaceLostStolenCardPresenter presenter = replaceLostStolenCardDetailsFragment.presenter;
                if (presenter != null) {
                    // Uses the same presenter methods as action 1, so the stolen-card yes/no
                    // buttons follow the same icon and description rules as the lost-card pair.
                    replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsYesButton.setDescriptionIcon(presenter.getFraudulentTransactionsYesButtonDescriptionIconResource(bool));
                    replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsYesButton.getDescriptionIconView().setContentDescription(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsYesButtonIconContentDescriptionResource(replaceLostStolenCardDetailsFragment.getContext(), bool));
                    replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsNoButton.setDescriptionIcon(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsNoButtonDescriptionIconResource(bool));
                    replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsNoButton.getDescriptionIconView().setContentDescription(replaceLostStolenCardDetailsFragment.presenter.getFraudulentTransactionsNoButtonIconContentDescriptionResource(replaceLostStolenCardDetailsFragment.getContext(), bool));
                    return;
                }
                return;
            }
        }
    }
}
