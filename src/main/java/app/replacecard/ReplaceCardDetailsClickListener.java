/*
 * Handles clicks on the lost/stolen card details form: the lost and stolen choice buttons, the
 * yes/no fraudulent-transaction answers for each, a continue button and a dismiss button. Answer
 * clicks write selections into the fragment's view model and announce the tapped button for
 * accessibility. The continue click reads those selections back to pick the next step: a
 * verification screen, one of three card-lock outcomes, or a mandatory-fields alert. The action
 * number passed at construction picks the branch.
 */
package app.replacecard;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.tools.basic.Utils;

public final class ReplaceCardDetailsClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;

    public final ReplaceLostStolenCardDetailsFragment fragment;

    public ReplaceCardDetailsClickListener(ReplaceLostStolenCardDetailsFragment replaceLostStolenCardDetailsFragment, int action) {
        this.action = action;
        this.fragment = replaceLostStolenCardDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ReplaceLostStolenCardDetailsFragment replaceLostStolenCardDetailsFragment = this.fragment;
        switch (action) {
            // Action 0 is the continue step; isFraudulentSelectionMismatched(null) must return
            // true for the form to go further, and a false result falls through to the alert
            // below.
            case 0:
                if (replaceLostStolenCardDetailsFragment.isFraudulentSelectionMismatched(null)) {
                    // A false result for Boolean.FALSE leads to verification: the view model hides
                    // the details panel and shows the verification panel before the listener
                    // launches it with the account.
                    if (!replaceLostStolenCardDetailsFragment.isFraudulentSelectionMismatched(Boolean.FALSE)) {
                        replaceLostStolenCardDetailsFragment.viewModel.setReplaceLostStolenCardDetailsVisible(false);
                        replaceLostStolenCardDetailsFragment.viewModel.setReplaceLostStolenCardVerificationVisible(true);
                        replaceLostStolenCardDetailsFragment.listener.launchReplaceLostStolenCardVerification(replaceLostStolenCardDetailsFragment.viewModel.getAccount());
                        return;
                    }
                    // Captured before the lock checks and unboxed to a primitive, so the
                    // lost/stolen choice must be non-null by this point; it is passed on to the
                    // lock screen below.
                    boolean isLostCardSelected = replaceLostStolenCardDetailsFragment.viewModel.isLostCardSelected();
                    // Lock checks run in order: ineligible cards first, then cards already locked,
                    // otherwise the lock screen. Each branch calls handleBackPress after
                    // launching.
                    if (!replaceLostStolenCardDetailsFragment.viewModel.isCardEligibleForLock()) {
                        replaceLostStolenCardDetailsFragment.listener.launchCardIneligibleForLock(replaceLostStolenCardDetailsFragment.viewModel.isLostCardSelected());
                        replaceLostStolenCardDetailsFragment.handleBackPress();
                        return;
                    } else if (replaceLostStolenCardDetailsFragment.viewModel.isCreditCardLocked()) {
                        replaceLostStolenCardDetailsFragment.listener.launchCardAlreadyLockedConfirmation();
                        replaceLostStolenCardDetailsFragment.handleBackPress();
                        return;
                    } else {
                        replaceLostStolenCardDetailsFragment.listener.launchReplaceLostStolenCardLockCreditCard(replaceLostStolenCardDetailsFragment.viewModel.getAccount(), isLostCardSelected);
                        replaceLostStolenCardDetailsFragment.handleBackPress();
                        return;
                    }
                }
                // The host activity must be a FrameworkActivity or this cast throws; the alert is
                // identified by the tag string.
                FrameworkActivity frameworkActivity = (FrameworkActivity) replaceLostStolenCardDetailsFragment.getActivity();
                AlertFragmentFactory.displayAlert(frameworkActivity, "TAG_REPLACE_LOST_STOLEN_CARD_SELECT_MANDATORY_FIELDS", frameworkActivity.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_mandatory_fields_error_message));
                return;
            case 1:
                // Action 1: when getIsLaunchFromCV is true, the flow is cancelled through the
                // listener and the host activity is finished; otherwise the keyboard is hidden and
                // the fragment's system-back handling runs.
                if (replaceLostStolenCardDetailsFragment.viewModel.getIsLaunchFromCV()) {
                    replaceLostStolenCardDetailsFragment.listener.onCancelReplaceLostStolenCard();
                    replaceLostStolenCardDetailsFragment.requireActivity().finish();
                    return;
                } else {
                    Utils.hideKeyboard(view);
                    replaceLostStolenCardDetailsFragment.onSystemBackKeyPressed();
                    return;
                }
            case 2:
                // Action 2 selects lost only when it is not already selected (null or FALSE) and
                // clears the stolen-card fraud answer, so no answer from the other branch is left
                // behind; a repeat tap on lost does nothing.
                if (replaceLostStolenCardDetailsFragment.viewModel.isLostCardSelected() == null || Boolean.FALSE.equals(replaceLostStolenCardDetailsFragment.viewModel.isLostCardSelected())) {
                    replaceLostStolenCardDetailsFragment.viewModel.setLostCardSelected(Boolean.TRUE);
                    replaceLostStolenCardDetailsFragment.viewModel.setStolenCardFraudulentTransactionsSelected(null);
                    replaceLostStolenCardDetailsFragment.announceSubtitleComponent(replaceLostStolenCardDetailsFragment.lostCardButton);
                    return;
                }
                return;
            case 3:
                // Actions 3 and 4 record yes or no for fraudulent transactions on a lost card,
                // overwriting any earlier answer, then announce the tapped button.
                replaceLostStolenCardDetailsFragment.viewModel.setLostCardFraudulentTransactionsSelected(Boolean.TRUE);
                replaceLostStolenCardDetailsFragment.announceSubtitleComponent(replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsYesButton);
                return;
            case 4:
                replaceLostStolenCardDetailsFragment.viewModel.setLostCardFraudulentTransactionsSelected(Boolean.FALSE);
                replaceLostStolenCardDetailsFragment.announceSubtitleComponent(replaceLostStolenCardDetailsFragment.lostCardFraudulentTransactionsNoButton);
                return;
            case 5:
                // Action 5 mirrors action 2 for stolen: starting from null or TRUE, it sets the
                // choice to FALSE and clears the lost-card fraud answer.
                if (replaceLostStolenCardDetailsFragment.viewModel.isLostCardSelected() == null || Boolean.TRUE.equals(replaceLostStolenCardDetailsFragment.viewModel.isLostCardSelected())) {
                    replaceLostStolenCardDetailsFragment.viewModel.setLostCardSelected(Boolean.FALSE);
                    replaceLostStolenCardDetailsFragment.viewModel.setLostCardFraudulentTransactionsSelected(null);
                    replaceLostStolenCardDetailsFragment.announceSubtitleComponent(replaceLostStolenCardDetailsFragment.stolenCardButton);
                    return;
                }
                return;
            case 6:
                // Action 6 and every other value (the default branch) record yes or no for the
                // stolen card's fraudulent-transactions question.
                replaceLostStolenCardDetailsFragment.viewModel.setStolenCardFraudulentTransactionsSelected(Boolean.TRUE);
                replaceLostStolenCardDetailsFragment.announceSubtitleComponent(replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsYesButton);
                return;
            default:
                replaceLostStolenCardDetailsFragment.viewModel.setStolenCardFraudulentTransactionsSelected(Boolean.FALSE);
                replaceLostStolenCardDetailsFragment.announceSubtitleComponent(replaceLostStolenCardDetailsFragment.stolenCardFraudulentTransactionsNoButton);
                return;
        }
    }
}
