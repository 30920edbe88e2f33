/*
 * Maps clicks on credit card summary rows to actions on the host activity. The constructor casts
 * the activity to the details interaction listener. Each click walks an if-else chain on the row's
 * item id and calls the first matching method, and an id that matches no branch is ignored. Only
 * the statement header row also looks at which child view was clicked. Lock and unlock are matched
 * here by this screen's own row ids, which differ from the ids the management screen uses.
 */
package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.daltetra.ui.navigation.SummaryTabs;

public class CreditCardSummaryHolderClickListener implements OnViewHolderItemClickListener {
    public final CreditCardDetailsInteractionListener listener;

    public CreditCardSummaryHolderClickListener(Activity activity) {
        // This throws ClassCastException if the activity does not implement the interface, so a
        // host that does not fit fails as soon as the listener is built.
        this.listener = (CreditCardDetailsInteractionListener) activity;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 viewHolder, View clickSourceView) {
        // The statement header row holds two header buttons, so the clicked child view picks the
        // action. A click anywhere else on this row does nothing.
        if (viewHolder.getItemId() == R.id.credit_card_statement_header_link) {
            if (clickSourceView.getId() == R.id.button_header) {
                listener.launchEStatements();
            } else if (clickSourceView.getId() == R.id.button_header_second) {
                listener.launchChangeStatementPreferences();
            }
        } else if (viewHolder.getItemId() == R.id.credit_card_credit_available) {
            // From here through the amount-due row, each branch calls the host with no arguments
            // and opens a single flow or info popup.
            listener.showCreditAvailableInfo();
        } else if (viewHolder.getItemId() == R.id.credit_card_pending) {
            listener.showPendingInfo();
        } else if (viewHolder.getItemId() == R.id.credit_card_insurance_coverages) {
            listener.showInsuranceCoverageInfo();
        } else if (viewHolder.getItemId() == R.id.credit_card_statement_last_payment_posted) {
            listener.showLastPaymentPostedInfo();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_lock_my_card) {
            // These are the summary's manage-card row ids; the management screen matches different
            // ids for the same lock and unlock actions.
            listener.launchLockMyCard();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_unlock_my_card) {
            listener.launchUnlockMyCard();
        } else if (viewHolder.getItemId() == R.id.credit_card_rewards_link) {
            listener.launchCreditCardRewards();
        } else if (viewHolder.getItemId() == R.id.credit_card_benefits_cibc_expedia_link) {
            listener.launchCreditCardCIBCExpedia();
        } else if (viewHolder.getItemId() == R.id.credit_card_benefits_cibc_aeroplan_link) {
            listener.launchCreditsCardAeroplan();
        } else if (viewHolder.getItemId() == R.id.credit_card_benefits_link) {
            listener.launchCreditCardBenefits();
        } else if (viewHolder.getItemId() == R.id.credit_card_on_file_link) {
            listener.launchPelnoDex();
        } else if (viewHolder.getItemId() == R.id.credit_card_make_payment_link) {
            listener.launchMakePaymentOptions();
        } else if (viewHolder.getItemId() == R.id.credit_card_management_link) {
            listener.launchCardManagement();
        } else if (viewHolder.getItemId() == R.id.credit_card_choose_pin_link) {
            // This passes the more-options identifier, so the host can tell this entry point from
            // the management screen, which passes the manage-card instance.
            listener.launchChoosePin(CreditCardChoosePinIdentifier.MoreOptionChoosePin.INSTANCE);
        } else if (viewHolder.getItemId() == R.id.credit_card_statement_minimum_due) {
            listener.showMinimumPaymentDueInfoPopup();
        } else if (viewHolder.getItemId() == R.id.credit_card_amount_due) {
            listener.showAmountDueInfoPopup();
        } else if (viewHolder.getItemId() == R.id.installment_payment_link) {
            // The plans summary tab description is used as the request key, and the nullable
            // payment type is passed as null.
            listener.launchInstallmentPayment(SummaryTabs.Plans.getDescription(), null);
        } else if (viewHolder.getItemId() == R.id.show_dispute_link) {
            listener.launchDisputeFlow();
        } else if (viewHolder.getItemId() == R.id.credit_card_journie_rewards_link) {
            listener.launchJournieRewards();
        } else if (viewHolder.getItemId() == R.id.myaccounts_setup_google_pay_link) {
            // The deposit listener matches this same setup row id, and there it calls a host
            // method of the same name.
            listener.launchSetupGooglePay();
        } else if (viewHolder.getItemId() == R.id.credit_card_autopay_link) {
            listener.launchAutopayWebview();
        } else if (viewHolder.getItemId() == R.id.credit_card_payment_with_points_link) {
            listener.launchMakePaymentWithPoints();
        } else if (viewHolder.getItemId() == R.id.credit_card_add_cardholder_link ){
            listener.launchAddCardholder();
        } else if (viewHolder.getItemId() == R.id.credit_card_apply_payment_protector_insurance_link ){
            listener.launchApplyPaymentProtectorInsurance();
        } else if (viewHolder.getItemId() == R.id.credit_card_apply_credit_limit_increase_link  ){
            listener.launchApplyCreditLimitIncrease();
        } else if (viewHolder.getItemId() == R.id.credit_card_request_credit_card_balance_transfer_link) {
            listener.launchRequestCreditCardBalanceTransfer();
        } else if (viewHolder.getItemId() == R.id.credit_card_change_statement_options_link) {
            // Statement options has its own row id, separate from the statement header's
            // eStatements and preferences buttons.
            listener.launchChangeStatementOptions();
        } else if (viewHolder.getItemId() == R.id.credit_card_costco_mastercard_past_statement_link) {
            // This is the last branch, so a click whose item id matches none of the above leaves
            // the host untouched.
            listener.launchRequestCostcoMastercardPastStatements();
        }
    }
}
