/*
 * Turns clicks on deposit account detail rows into calls on the host activity, which the
 * constructor casts to the deposit details interaction listener. Each click compares the row's
 * item id against known ids in order and calls the first match, and unknown ids do nothing. Two
 * rows, the statement row and the void cheque row, react only to their header button. Four balance
 * rows pass the clicked view on to the host.
 */
package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class DepositAccountInformationHolderClickListener implements OnViewHolderItemClickListener {
    public final DepositAccountsDetailsInteractionListener listener;

    public DepositAccountInformationHolderClickListener(Activity activity) {
        // A host that does not implement the interface fails here with ClassCastException, before
        // any click arrives.
        this.listener = (DepositAccountsDetailsInteractionListener) activity;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 viewHolder, View clickSourceView) {
        // On the statement link row, only the header button opens eStatements. Other clicks on the row are
        // ignored.
        if (viewHolder.getItemId() == R.id.deposit_account_e_statement_link) {
            if (clickSourceView.getId() == R.id.button_header) {
                listener.launchEStatements();
            }
        } else if (viewHolder.getItemId() == R.id.debit_card_account_benefits) {
            listener.showAccountBenefitsContextualAlert();
        } else if (viewHolder.getItemId() == R.id.myaccounts_details_balance) {
            // The four balance rows starting here hand the clicked child view to the host, unlike
            // the other alert rows, which take no argument.
            listener.showDepositCurrentBalanceContextualAlert(clickSourceView);
        } else if (viewHolder.getItemId() == R.id.myaccounts_details_funds_on_hold) {
            listener.showDepositAccountFundsOnHoldContextualAlert(clickSourceView);
        } else if (viewHolder.getItemId() == R.id.myaccounts_details_overdraft_limit) {
            listener.showDepositAccountOverdraftLimitContextualAlert(clickSourceView);
        } else if (viewHolder.getItemId() == R.id.myaccounts_details_available_fund) {
            listener.showDepositAvailableBalanceContextualAlert(clickSourceView);
        } else if (viewHolder.getItemId() == R.id.debit_card_atm_withdraw_limit) {
            listener.showAccountAtmWithdrawLimitContextualAlert();
        } else if (viewHolder.getItemId() == R.id.debit_card_purchase_limit) {
            listener.showAccountPurchaseLimitContextualAlert();
        } else if (viewHolder.getItemId() == R.id.access_to_deposit_fund_limit) {
            listener.showAccountAccessToDepositFundLimitContextualAlert();
        } else if (viewHolder.getItemId() == R.id.debit_card_journie_rewards_link) {
            listener.launchJournieRewards();
        } else if (viewHolder.getItemId() == R.id.myaccounts_setup_google_pay_link) {
            listener.launchSetupGooglePay();
        } else if (viewHolder.getItemId() == R.id.myaccounts_account_conversion) {
            listener.launchAccountConversion();
        } else if (viewHolder.getItemId() == R.id.manage_debit_card) {
            // Manage card and choose PIN share one host method, and the row's resource id is
            // passed as the value that tells it which function to open.
            listener.launchEvvaVelCard(R.id.manage_debit_card);
        } else if (viewHolder.getItemId() == R.id.choose_pin) {
            listener.launchEvvaVelCard(R.id.choose_pin);
        } else if (viewHolder.getItemId() == R.id.stop_payments) {
            listener.launchStopPayment();
        } else if (viewHolder.getItemId() == R.id.account_info_void_cheque) {
            // Like the statement row, the void cheque row acts only on its header button, and
            // other clicks on the row are dropped.
            if (clickSourceView.getId() == R.id.button_header) {
                listener.launchVoidCheque();
            }
        } else if (viewHolder.getItemId() == R.id.deposit_accounts_tier_row) {
            listener.launchMiraTor();
        } else if (viewHolder.getItemId() == R.id.wire_transfer_info) {
            // This is the last branch: the wire transfer info row opens a web view through the
            // host, and unmatched ids fall through with no action.
            listener.launchWireTransferInfoWebView();
        }
    }
}
