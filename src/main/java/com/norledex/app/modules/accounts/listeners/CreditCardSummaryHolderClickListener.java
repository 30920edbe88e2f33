package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.daltetra.ui.navigation.SummaryTabs;

/**
 * Routes clicks on the credit card summary rows to the hosting activity. Some row ids also appear
 * in the management listener, and both lead to the same actions, apart from choose PIN, which
 * passes a different identifier.
 */
public class CreditCardSummaryHolderClickListener implements OnViewHolderItemClickListener {
    public final CreditCardDetailsInteractionListener listener;

    /**
     * The activity must implement CreditCardDetailsInteractionListener, or this cast throws
     * ClassCastException at construction.
     */
    public CreditCardSummaryHolderClickListener(Activity activity) {
        this.listener = (CreditCardDetailsInteractionListener) activity;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 viewHolder, View clickSourceView) {
        // The manage card title row holds two header buttons, so the clicked child view picks the
        // action. A click anywhere else on this row does nothing.
        if (viewHolder.getItemId() == R.id.card_manage_card_title) {
            if (clickSourceView.getId() == R.id.button_header) {
                listener.launchEStatements();
            } else if (clickSourceView.getId() == R.id.button_header_second) {
                listener.launchChangeStatementPreferences();
            }
        } else if (viewHolder.getItemId() == R.id.credit_available_card) {
            listener.showCreditAvailableInfo();
        } else if (viewHolder.getItemId() == R.id.pending_card) {
            listener.showPendingInfo();
        } else if (viewHolder.getItemId() == R.id.insurance_coverage) {
            listener.showInsuranceCoverageInfo();
        } else if (viewHolder.getItemId() == R.id.last_payment_received_header) {
            listener.showLastPaymentPostedInfo();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_lock_my_card) {
            listener.launchLockMyCard();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_unlock_my_card) {
            listener.launchUnlockMyCard();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_benefit_rewards) {
            listener.launchCreditCardRewards();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_benefit_cibcexpedia) {
            listener.launchCreditCardCIBCExpedia();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_benefit_aeroplan) {
            listener.launchCreditsCardAeroplan();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_benefit_card_benefits) {
            listener.launchCreditCardBenefits();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_manage_card_on_file) {
            listener.launchPelnoDex();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_make_payment) {
            listener.launchMakePaymentOptions();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_manage_card) {
            listener.launchCardManagement();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_choose_my_pin) {
            // MoreOptionChoosePin tells the PIN flow that it was started from the summary screen
            // rather than card management.
            listener.launchChoosePin(CreditCardChoosePinIdentifier.MoreOptionChoosePin.INSTANCE);
        } else if (viewHolder.getItemId() == R.id.minimum_payment_due) {
            listener.showMinimumPaymentDueInfoPopup();
        } else if (viewHolder.getItemId() == R.id.amount_due) {
            listener.showAmountDueInfoPopup();
        } else if (viewHolder.getItemId() == R.id.installment_payments) {
            // Opens installment payments on the Plans tab. No payment type is given here, so null
            // is passed.
            listener.launchInstallmentPayment(SummaryTabs.Plans.getDescription(), null);
        } else if (viewHolder.getItemId() == R.id.row_manage_card_dispute_transaction) {
            listener.launchDisputeFlow();
        } else if (viewHolder.getItemId() == R.id.journey_rewards_link) {
            listener.launchJournieRewards();
        } else if (viewHolder.getItemId() == R.id.myaccounts_setup_google_pay_link) {
            listener.launchSetupGooglePay();
        } else if (viewHolder.getItemId() == R.id.auto_pay_link) {
            listener.launchAutopayWebview();
        } else if (viewHolder.getItemId() == R.id.make_payment_with_points) {
            listener.launchMakePaymentWithPoints();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_add_cardholder ){
            listener.launchAddCardholder();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_apply_payment_protector ){
            listener.launchApplyPaymentProtectorInsurance();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_apply_temporary_request_higher_credit_limit  ){
            listener.launchApplyCreditLimitIncrease();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_apply_temporary_request_balance_transfer) {
            listener.launchRequestCreditCardBalanceTransfer();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_change_statement_option) {
            listener.launchChangeStatementOptions();
        } else if (viewHolder.getItemId() == R.id.row_manage_card_past_statements_request) {
            // Item ids that match no branch are ignored without any action.
            listener.launchRequestCostcoMastercardPastStatements();
        }
    }
}
