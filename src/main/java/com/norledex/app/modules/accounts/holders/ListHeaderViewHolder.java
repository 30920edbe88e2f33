/*
 * Fills an account-detail header with balance, available funds, designation, disclaimer and
 * per-type extras, choosing the layout by account group and type. Callers supply the account,
 * colour and listener, then call setup() to prepare labels, colours and child holders, and then
 * onBind to fill values from the bound AccountDetail subclass. The child holders created during
 * setup are the ones onBind later fills, so binding without setup leaves them null and skips those
 * parts. The bound item is cast to the subclass that matches the account, so a mismatched item
 * fails with a ClassCastException.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.app.integration.impl.FeatureList;
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.AccountDetailPLC;
import com.norledex.ebanking.models.AccountDetailTFSA;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.viewholders.CellDataItemsViewHolder;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.DisplayUtils;

public class ListHeaderViewHolder extends BaseViewHolder<AccountDetail> {

    public TextView disclaimerView;
    public ViewGroup infoGroup;
    public TextView designationLabel;
    public TextView designationView;
    public ViewGroup balanceGroup;
    public TextView balanceLabel;
    public TextView balanceView;
    public View availableFundsGroup;
    public TextView availableFundsLabel;
    public TextView availableFundsView;
    public TextView overdraftLimitView;
    public TextView fundsOnHoldView;
    public View asOfGroup;
    public TextView asOfView;
    public View overdraftLimitDivider;
    public View fundsOnHoldDivider;
    public ViewGroup overdraftLimitGroup;
    public ViewGroup fundsOnHoldGroup;
    /**
     * Created by setupHeaderCredit only when the BadStuff check is true and infoGroup exists; it
     * is filled and made visible in setupAccountDetailCredit for PLC accounts.
     */
    public CellDataItemsViewHolder dataItemsHolder;
    /**
     * Both holders are created in setupHeaderCreditCard and bound in setupAccountDetailCredit;
     * each stays null when its feature or rule check fails.
     */
    public LockCreditCardViewHolder lockCardHolder;
    public RedeemPointsViewHolder redeemPointsHolder;
    public Account account;
    /**
     * Text colour for the balance and available-funds values, set through setColour.
     */
    public int colour;
    /**
     * Used without a null check in the deposit path and in setup, so it must be set before setup
     * or onBind.
     */
    public ListHeaderViewHolderListener listener;

    @Override
    public void onBind(AccountDetail data) {

        // The credit group is tested first, then the tax-free savings type, so a tax-free savings
        // account in the deposit group gets the TFSA setup. Accounts matching none of the three
        // are left untouched.
        if (account.getGroupType() == AccountGroupType.CREDIT) {
            setupAccountDetailCredit();
        } else if (account.getType() == AccountType.TAX_FREE_SAVINGS) {
            setupAccountDetailTfsa();
        } else if (account.getGroupType() == AccountGroupType.DEPOSIT_ACCOUNTS) {
            setupAccountDetailDeposit();
        }
    }

    public ListHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setColour(int colour) {
        // When the check is false, the passed colour is ignored and a fixed colour resource is
        // used.
        if (BadStuff.isCIBC()) {
            this.colour = colour;
        } else {
            this.colour = getContext().getColor(R.color.simplii_lime);
        }
    }

    public void setListener(ListHeaderViewHolderListener listener) {
        this.listener = listener;
    }

    public final void setupAccountDetailDeposit() {
        // A null item is replaced by an empty AccountDetailDeposit, so the formatting below still
        // runs with that object's default values.
        AccountDetailDeposit detail = (AccountDetailDeposit) getItem();
        if (detail == null) {
            detail = new AccountDetailDeposit();
        }

        // The funds-on-hold and overdraft-limit views are optional in the layout; dormant accounts
        // get their own funds-on-hold format.
        if (fundsOnHoldView != null) {
            if (BANKING.getRules().getAccountRules().isDormantAccount(account)) {
                ViewContentUtils.formatDormantAccountFundsOnHold(detail.getFundsOnHold(), fundsOnHoldView);
            } else {
                ViewContentUtils.formatAccountFundsOnHold(detail.getFundsOnHold(), fundsOnHoldView);
            }
        }

        if (overdraftLimitView != null) {
            ViewContentUtils.formatAccountOverdraftLimit(detail.getOverdraftLimit(), overdraftLimitView);
        }

        // Without fee transparency, tablets hide the overdraft and funds-on-hold rows and
        // dividers. With it, tablets show deposit-specific available funds unless the account is
        // dormant, while phones keep the plain format and let the listener set the content
        // description.
        if (listener.isFeeTransparencyAvailable() == false) {
            ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
            if (DisplayUtils.isTabletLayout(getContext())) {
                overdraftLimitGroup.setVisibility(View.GONE);
                overdraftLimitDivider.setVisibility(View.GONE);
                fundsOnHoldGroup.setVisibility(View.GONE);
                fundsOnHoldDivider.setVisibility(View.GONE);
            }
        } else {

            if (DisplayUtils.isTabletLayout(getContext())) {
                if (BANKING.getRules().getAccountRules().isDormantAccount(account)) {
                    ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
                } else {
                    ViewContentUtils.formatDepositAccountAvailableFunds(account, availableFundsView);
                }
            } else {
                ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);
                listener.setupContentDescription(availableFundsView);
            }
        }

        // The balance is formatted last, on every path.
        ViewContentUtils.formatReceiverBalance(account, balanceView);
    }

    public void setup() {
        balanceView.setTextColor(colour);

        if (availableFundsView != null){
            // Colour applies in every case but one: fee transparency available, a tablet layout
            // and a deposit account all together. For example, a deposit account on a tablet with
            // fee transparency keeps the layout's own colour for available funds.
            if (!listener.isFeeTransparencyAvailable() ||
               (!DisplayUtils.isTabletLayout(getContext()) || account.getGroupType() != AccountGroupType.DEPOSIT_ACCOUNTS)) {
                availableFundsView.setTextColor(colour);
            }
        }

        // Designation is handled only for accounts outside the deposit group that are not credit
        // cards, and only when both views exist; hasBankCardDesignation decides whether it is
        // shown or hidden.
        if (designationView != null && designationLabel != null &&
                (!AccountGroupType.DEPOSIT_ACCOUNTS.equals(account.getGroupType()) && !AccountType.CREDIT_CARD.equals(account.getType()))) {
            if (BANKING.getRules().getAccountRules().hasBankCardDesignation()) {
                designationLabel.setVisibility(View.VISIBLE);
                designationView.setVisibility(View.VISIBLE);
                designationView.setText(account.getDetails().designation);
            } else {
                designationLabel.setVisibility(View.GONE);
                designationView.setVisibility(View.GONE);
            }
        }

        // Show proper header for this account type.
        if (account.getGroupType() == AccountGroupType.DEPOSIT_ACCOUNTS && account.getType() != AccountType.TAX_FREE_SAVINGS) {
            // Tax-free savings accounts are excluded here even when they are in the deposit group,
            // and they fall through to setupHeaderTfsa below.
            setupAccountDetailDeposit();
        } else if (account.getGroupType() == AccountGroupType.CREDIT) {
            if (account.getType() == AccountType.CREDIT_CARD) {
                setupHeaderCreditCard();
            } else {
                setupHeaderCredit();
            }
        } else if(account.getType() == AccountType.TAX_FREE_SAVINGS) {
            setupHeaderTfsa();
        }
    }

    public void setupAccountDetailCredit() {
        // A credit card expects an AccountDetailCredit item and any other credit account expects
        // an AccountDetailPLC; the cast follows isCreditCard.
        if (account.isCreditCard()) {
            // Populate credit card info
            AccountDetailCredit detail = (AccountDetailCredit) getItem();

            // The same rule hides balanceGroup in setupHeaderCreditCard, so balance text is
            // written only when that group is shown.
            if (BANKING.getRules().getCreditCardAccountRules().showCardBalance(account)) {
                ViewContentUtils.formatFunds(detail.getBalanceOwing(), balanceView);
            }

            if (redeemPointsHolder != null) {
                redeemPointsHolder.bind(detail);
            }

            if (lockCardHolder != null) {
                lockCardHolder.bind(detail);
            }
        } else {
            // Populate PLC info
            AccountDetailPLC detail = (AccountDetailPLC) getItem();
            if (availableFundsView != null) {
                availableFundsView.setText(detail.getFormattedNextPaymentDate());
            }

            ViewContentUtils.formatReceiverBalance(account, balanceView);

            ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);

            // Only PLC accounts get the extra rows; other non-card credit accounts stop after the
            // balance and available funds.
            if (account.isPlcAccount() ) {
                HolderData extraData = new HolderData();
                // Each row is a label and a display value, with an optional third value built by a
                // content-description formatter.
                extraData.add(getString(R.string.credit_limit),
                        Funds.format(detail.getCreditLimitAmount()),
                        Funds.formatContentDescription(detail.getCreditLimitAmount()));
                extraData.add(getString(R.string.myaccounts_details_plc_payment_due_date),
                        detail.getFormattedNextPaymentDate());
                extraData.add(getString(R.string.minimum_payment),
                        Funds.format(detail.getMinimumPaymentDueAmount()),
                        Funds.formatContentDescription(detail.getMinimumPaymentDueAmount()));
                extraData.add(getString(R.string.interest_rate),
                        getContext().getString(R.string.formatted_percent, detail.getInterestRate()));
                extraData.add(getString(R.string.last_payment),
                        detail.getFormattedLastPaymentDate(),
                        detail.getFormattedContentDescription(detail.getFormattedLastPaymentDate()));
                extraData.add(getString(R.string.activation_date), detail.getFormattedActivationDate());

                String formattedInsuranceCoverage = detail.getFormattedInsuranceCoverages(getContext());

                // The insurance row is added only when coverage text exists.
                if (formattedInsuranceCoverage != null) {
                    extraData.add(getString(R.string.myaccounts_details_plc_your_insurance_coverage),
                            formattedInsuranceCoverage);
                }

                // The holder exists only if setupHeaderCredit built it; it starts hidden there and
                // is shown here once filled.
                if (dataItemsHolder != null) {
                    dataItemsHolder.bind(extraData);
                    dataItemsHolder.itemView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setupAccountDetailTfsa() {
        // The cast has no null check. In the true branch the open date goes into the
        // available-funds view, which matches the date-opened label that setupHeaderTfsa sets.
        final AccountDetailTFSA tfsa = (AccountDetailTFSA) getItem();

        if (BadStuff.isCIBC()) {
            availableFundsView.setText(tfsa.getFormattedOpenDate());
            asOfView.setText(tfsa.getFormattedAsOfDate());
        } else {
            //Display the year to date (contributions) for Simplii only
            if(tfsa.getContributions() != null) {
                // With no contributions object the view keeps whatever text it already had.
                ViewContentUtils.formatFunds(tfsa.getContributions().getYearToDate(), availableFundsView);
            }
        }
    }

    public void setupHeaderCredit() {
        if (BadStuff.isCIBC()) {
            // The label colour for the extra data rows is the holder colour on phones and a medium
            // text colour on tablets.
            int availableCreditLabelTextColour = colour;
            // Use specific color on tablet
            if (DisplayUtils.isTabletLayout(getContext())) {
                availableCreditLabelTextColour = ContextCompat.getColor(getContext(), R.color.text_medium);
            }
            // Add extra data items
            if (infoGroup != null) {
                // A fresh holder is built on each call and infoGroup's existing children are
                // removed first, so repeated setup leaves one set of rows.
                dataItemsHolder = new CellDataItemsViewHolder(infoGroup, R.layout.stub_data_cell_account_detail_extra, availableCreditLabelTextColour);
                dataItemsHolder.itemView.setVisibility(View.GONE);

                infoGroup.removeAllViews();
                infoGroup.addView(dataItemsHolder.itemView);
            }

            // PLC accounts get line-of-credit balance and available-funds labels; other credit
            // accounts get current-balance and available-credit labels.
            if (account.getType() == AccountType.PLC) {
                balanceLabel.setText(R.string.myaccounts_details_personal_line_of_credit_heading_balance);
                availableFundsLabel.setText(R.string.myaccounts_details_heading_available_funds);
            } else {
                balanceLabel.setText(R.string.myaccounts_details_heading_current_balance);
                availableFundsLabel.setText(R.string.available_credit);
            }
        } else {
            // When the check is false, the available-funds group gets a header background with
            // white label text, and balance, available funds and designation are also filled here
            // during setup.
            availableFundsGroup.setBackgroundColor(ContextCompat.getColor(availableFundsGroup.getContext(), R.color.drawer_header_color));
            availableFundsLabel.setTextColor(ContextCompat.getColor(availableFundsLabel.getContext(), R.color.white));

            if (disclaimerView != null) {
                disclaimerView.setText(R.string.myaccounts_consolidated_message_disclaimer);
                disclaimerView.setVisibility(View.VISIBLE);
            }
            ViewContentUtils.formatReceiverBalance(account, balanceView);
            ViewContentUtils.formatAccountAvailableFunds(account, availableFundsView);

            if (designationView != null) {
                designationView.setText(account.getDetails().designation);
            }
        }
    }

    public void setupHeaderCreditCard() {
        // The lock-card holder needs both the feature flag and a credit card account.
        if (FeatureList.hasFeature("lockUnlockCard")) {
            if (account.isCreditCard()) {
                lockCardHolder = new LockCreditCardViewHolder(itemView, listener);
            }
        }

        // Points are offered only when a session user exists and the rule allows them for this
        // account; the holder gets its colour before its own setup runs.
        if (BANKING.getSessionInfo().getUser() != null && BANKING.getRules().getCreditCardAccountRules().showCardPoints(account, BANKING.getSessionInfo().getUser())) {
            redeemPointsHolder = new RedeemPointsViewHolder(itemView, listener);
            redeemPointsHolder.setColour(colour);
            redeemPointsHolder.setup();
        }

        // Hiding the balance also hides the header divider when the layout has one.
        if (!BANKING.getRules().getCreditCardAccountRules().showCardBalance(account)) {
            balanceGroup.setVisibility(View.GONE);

            View divider = itemView.findViewById(R.id.header_divider);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
    }

    public void setupHeaderTfsa() {
        // disclaimerView, designationView and asOfGroup are used here without null checks, so the
        // layout must contain whichever of them its branch uses.
        balanceLabel.setText(R.string.myaccounts_details_heading_current_balance);

        ViewContentUtils.formatReceiverBalance(account, balanceView);

        if (BadStuff.isCIBC()) {
            availableFundsLabel.setText(R.string.tfsa_date_opened);
            asOfGroup.setVisibility(View.VISIBLE);
            disclaimerView.setText(R.string.myaccounts_details_tfsa_message_legal_disclaimer);
        } else {
            availableFundsLabel.setText(R.string.myaccounts_details_tfsa_heading_year_to_date_contribution);
            disclaimerView.setText("");
            designationView.setText(account.getDetails().designation);
        }

        // Unlike setup's deposit check, TFSA available funds always take the holder colour when
        // the view exists.
        if (availableFundsView != null) {
            availableFundsView.setTextColor(colour);
        }
    }

    @Override
    public void setupView(View view) {
        // Each lookup returns null when the layout lacks that id, and later methods null-check
        // only some of these fields.
        disclaimerView = view.findViewById(R.id.disclaimer);
        infoGroup = view.findViewById(R.id.info_group);
        designationLabel = view.findViewById(R.id.label_designation);
        designationView = (TextView) view.findViewById(R.id.designation);
        balanceGroup = view.findViewById(R.id.balance_group);
        balanceView = (TextView) view.findViewById(R.id.balance);
        balanceLabel = (TextView) view.findViewById(R.id.label_balance);
        availableFundsGroup = view.findViewById(R.id.available_funds_group);
        availableFundsView = (TextView) view.findViewById(R.id.available_funds);
        availableFundsLabel = (TextView) view.findViewById(R.id.label_available_funds);
        overdraftLimitView = (TextView) view.findViewById(R.id.overdraft_limit);
        overdraftLimitGroup = view.findViewById(R.id.overdraft_limit_group);
        overdraftLimitDivider = view.findViewById(R.id.overdraft_limit_divider);
        fundsOnHoldView = (TextView) view.findViewById(R.id.funds_on_hold);
        fundsOnHoldGroup = view.findViewById(R.id.funds_on_hold_group);
        fundsOnHoldDivider = view.findViewById(R.id.funds_on_hold_divider);
        asOfGroup = view.findViewById(R.id.as_of_group);
        asOfView = (TextView) view.findViewById(R.id.as_of);
    }
}
