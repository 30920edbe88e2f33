/*
 * Builds the ordered row list for a deposit account's information screen. The list holds a
 * tablet-only header, an optional tier card, the account-details header and its number rows, then
 * wire transfer, benefits, designation, void cheque, statement, limit and 'more options' rows as
 * each condition allows. The account, color, layout, feature flag and stop-payment use case are
 * fixed at construction. Limits, details, deposit-fund text and conversion eligibility arrive
 * later through setters that only store fields. prepare reads all of that state, together with the
 * global BANKING rules and the session's rollout flags, each time it runs, so a setter's value
 * shows only after prepare runs again.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.data.model.AccessToDepositFundData;
import com.norledex.app.modules.accounts.holders.factories.DepositAccountInformationViewHolderFactory;
import com.norledex.app.modules.accounts.rules.AccountDepositRules;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.data.StopPaymentUseCase;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.SegmentDisplay;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.List;

/**
 * Adapter for the deposit account information list.
 */

public class DepositAccountInformationAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * Account whose rows are built; every row reads from it, and when it is null prepare adds
     * nothing and leaves the list as it was.
     */
    public final Account account;
    /**
     * Decided once from the context; when true, prepare puts the credit-card information header
     * before every other row.
     */
    public final boolean tabletLayout;
    /**
     * Resolved once from a color resource and applied to the value text of every value row,
     * including the limit and deposit-fund rows.
     */
    public final int accountInformationColor;
    /**
     * Withdraw and purchase limits, null until setDepositLimits is called; passed to the account
     * rules that decide whether the limit rows and the statement row's divider appear.
     */
    public AccountDepositWithdrawPurchaseLimits depositLimits;
    /**
     * Source of the segment for the benefits row and of the ATM hold limit for the deposit-fund
     * row; while it is null neither row is added.
     */
    public AccountDetailDeposit depositDetails;
    /**
     * Starts false, which keeps the account-conversion row hidden whatever the rules and the build
     * variant say.
     */
    public boolean changeAccountTypeEligibility = false;
    public final Context context;
    /**
     * Supplies the deposit-fund row's title and info-button description; when null that row can
     * still appear, with an empty title and description.
     */
    public AccessToDepositFundData accessToDepositFundData;
    /**
     * Fixed at construction; when false the deposit-fund row is never added, whatever limits or
     * details are set.
     */
    public final boolean accessToDepositFundEnabled;
    /**
     * Invoked on every prepare, and its result alone decides whether the stop-payment row appears.
     */
    public final StopPaymentUseCase stopPaymentUseCase;

    /**
     * Resolves the value color and the tablet layout from the context only here, so this instance
     * keeps those values, and installs the view holder factory in the inherited factory field.
     */
    public DepositAccountInformationAdapter(Context context, @NonNull Account account,
                                             StopPaymentUseCase useCase,
                                             boolean accessToDepositFundEnabled) {
        super();

        this.account = account;
        this.stopPaymentUseCase = useCase;
        accountInformationColor = ContextCompat.getColor(context, R.color.account_deposit_information);
        this.context = context;
        factory = new DepositAccountInformationViewHolderFactory();
        tabletLayout = DisplayUtils.isTabletLayout(context);
        this.accessToDepositFundEnabled = accessToDepositFundEnabled;
    }

    public void setAccessToDepositFundData(AccessToDepositFundData accessToDepositFundData) {
        this.accessToDepositFundData = accessToDepositFundData;
    }

    /**
     * Only stores the value; the limit rows and the statement row's divider reflect it on the next
     * prepare.
     */
    public void setDepositLimits(AccountDepositWithdrawPurchaseLimits depositLimits) {
        this.depositLimits = depositLimits;
    }

    public void setDepositDetails(AccountDetailDeposit depositDetails) {
        this.depositDetails = depositDetails;
    }

    /**
     * Position of the 'Account details' header row, under which the account detail rows are
     * built, or -1 while the rows are not built yet.
     */
    public int indexOfViewModelHeader() {
        // Linear scan of cells for the first row whose unique id is the account-details title
        // string, which is the id prepare gives that header; the 'More options' header uses a
        // different string id, so it never matches.
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getUniqueId() == R.string.myaccounts_details_deposit_account_account_details) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hands the loaded account detail to the rows under the header at headerIndex; they show it
     * once the rows are rebuilt.
     */
    public void setRequestedItem(int headerIndex, AccountDetailDeposit depositDetails) {
        // Overwrites the same field as setDepositDetails, so both the benefits row and the
        // deposit-fund row take their data from this value.
        this.depositDetails = depositDetails;
    }

    public void setChangeAccountTypeEligibility(boolean changeAccountTypeEligibility) {
        this.changeAccountTypeEligibility = changeAccountTypeEligibility;
    }

    @Override
    public void prepare(List<ViewHolderModel> items) {
        // Building the list of view holders
        if (account != null) {
            // Clearing first makes each call rebuild the whole list instead of appending after
            // rows from an earlier call.
            items.clear();

            // Add credit card info header
            if(tabletLayout) {
                items.add(new ViewHolderModelImpl(402
                        , R.string.myaccounts_details_credit_card_account_information));
            }

            // Without rollout services only the feature rule decides
            boolean showTierCard = BANKING.getRules().hasFeature("AccountTypeConversion");
            // Example: the feature rule is true, rollout services are present but JEDI is not
            // shown, so the result is false. With rollout services null the value stays true and
            // only the smart-tier check can still turn it off.
            if (BANKING.getSessionInfo().getRolloutServices() != null) {
                showTierCard = showTierCard
                        && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.JEDI);
            }
            showTierCard = showTierCard && account.isSmartTierAccount();

            if (showTierCard) {
                // The tier row carries no data object, only its view id.
                items.add(new ViewHolderModelImpl(406
                        , R.id.deposit_accounts_tier_row
                        , null));
            }

            // Always add 'Account details' header
            TitleSubtitleButtonHeaderData headerData = new TitleSubtitleButtonHeaderData.Builder()
                    .setTitle(R.string.myaccounts_details_deposit_account_account_details)
                    .setBottomDividerVisibility(View.VISIBLE)
                    .build();
            // This header's unique id is the string that indexOfViewModelHeader searches for, so
            // changing it breaks that lookup.
            items.add(new ViewHolderModelImpl(400, R.string.myaccounts_details_deposit_account_account_details, headerData));

            // Account details items
            TitleSubtitleValueData data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.debit_card_institution_number)
                    .setTitle(R.string.myaccounts_details_deposit_account_institution_number)
                    .setValue("010"
                            , AccessibilityUtils.toCharactersReadIndividually("010"))
                    .setValueColor(accountInformationColor)
                    .build();
            // The institution value is a constant string, the same for every account. Like the
            // transit and account numbers, it also gets an accessibility form built to be read one
            // character at a time.
            items.add(new ViewHolderModelImpl(403, R.id.debit_card_institution_number, data));
            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.debit_card_transit_number)
                    .setTitle(R.string.myaccounts_details_deposit_account_transit_number)
                    .setValue(account.getTransit()
                            , AccessibilityUtils.toCharactersReadIndividually(account.getTransit()))
                    .setValueColor(accountInformationColor)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.debit_card_transit_number, data));
            data = new TitleSubtitleValueData.Builder()
                    .setCustomId(R.id.debit_card_account_number)
                    .setTitle(R.string.myaccounts_details_deposit_account_account_number)
                    .setValue(account.getNumber()
                            , AccessibilityUtils.toCharactersReadIndividually(account.getNumber()))
                    .setValueColor(accountInformationColor)
                    .build();
            items.add(new ViewHolderModelImpl(403, R.id.debit_card_account_number, data));

            // Get wire transfer features rules
            boolean isCadWireTransferFeature = BANKING.getRules().hasFeature("cadDepositWireTransferDetails");
            boolean isUsdWireTransferFeature = BANKING.getRules().hasFeature("usdDepositWireTransferDetails");
            // Any account that is not USD counts as CAD here, so exactly one of the two currency
            // flags is true.
            boolean isCadCurrencyAccount = !account.isUSDAccount();
            boolean isUsdCurrencyAccount = account.isUSDAccount();

            // Show wire transfer details (info option) if the feature rule for the account's currency is enabled and it is a deposit account
            isCadWireTransferFeature = isCadWireTransferFeature && isCadCurrencyAccount;
            // Example: a USD account with only the CAD rule enabled ends with both flags false, so
            // no wire-transfer row is added.
            isUsdWireTransferFeature = isUsdWireTransferFeature && isUsdCurrencyAccount;
            boolean isEligibleWireTransferAccount = account.isDepositAccount();

            // Add wire transfer info drawer header in the CIBC brand if either
            // the CAD or the USD wire transfer details feature applies
            if (isEligibleWireTransferAccount && context.getResources().getBoolean(R.bool.build_variant_cibc)) {
                if (isCadWireTransferFeature || isUsdWireTransferFeature) {
                    TitleSubtitleButtonHeaderData.Builder builder = new TitleSubtitleButtonHeaderData.Builder();
                    builder.setButtonText(context.getResources().getString(R.string.myaccounts_details_deposit_account_wire_transfer_learn_more))
                            .setButtonContentDescription(context.getString(R.string.myaccounts_details_deposit_account_wire_transfer_learn_more_accessibility))
                            .setTopMarginVisibility(View.GONE)
                            .setTitleWithDefaultStyle(R.string.myaccounts_details_deposit_account_wire_transfer)
                            .shouldUnderlineButtonData(true)
                            .setBottomDividerVisibility(View.GONE)
                            .setButtonVisibility(View.VISIBLE);
                    items.add(new ViewHolderModelImpl(407, R.id.wire_transfer_info, builder.build()));
                }
            }

            if (null != depositDetails) {
                if (depositDetails.getSegmentDisplay() != null) {
                    // A null result from find is still not REGULAR, so the row is added and shows
                    // the raw segment string instead of a resource text.
                    SegmentDisplay segmentDisplay = SegmentDisplay.find(depositDetails.getSegmentDisplay());

                    // Only the REGULAR segment hides the benefits row; any other value, or an
                    // unmatched string, shows it.
                    if (segmentDisplay != SegmentDisplay.REGULAR) {
                        data = new TitleSubtitleValueData.Builder()
                                .setCustomId(R.id.debit_card_account_benefits)
                                .setTitle(R.string.myaccounts_details_deposit_account_benefits)
                                .setValue(segmentDisplay != null?
                                        context.getText(segmentDisplay.getResId())
                                        : depositDetails.getSegmentDisplay())
                                .setInfoButtonData(R.drawable.ic_info_small, context.getString(R.string.myaccounts_details_deposit_account_benefits_content_description))
                                .setInfoButtonVisibility(View.VISIBLE)
                                .setValueColor(accountInformationColor)
                                .build();
                        items.add(new ViewHolderModelImpl(403, R.id.debit_card_account_benefits, data));
                    }
                }
            }

            //Add Bank Card Designation Row
            if (BANKING.getRules().getAccountRules().hasBankCardDesignation()) {
                // The designation comes from account.getDetails() and is shown as given; it is
                // gated by an account-rules switch rather than a named feature.
                data = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.bank_card_designation)
                        .setTitle(R.string.myaccounts_details_heading_bank_card_designation)
                        .setValue(account.getDetails().designation)
                        .setValueColor(accountInformationColor)
                        .build();
                items.add(new ViewHolderModelImpl(403, R.id.bank_card_designation, data));
            }

            // void_cheque
            if (BANKING.getRules().hasFeature("VoidCheque")
                    && context.getResources().getBoolean(R.bool.build_variant_cibc)
                    && account.canViewVoidCheque()) {

                // Added only when all three hold: the VoidCheque feature rule, the build-variant
                // flag and the account's own permission.
                TitleSubtitleButtonHeaderData.Builder headerBuilder = new TitleSubtitleButtonHeaderData.Builder();
                headerBuilder.setButtonText(context.getResources().getString(R.string.myaccounts_details_deposit_account_view_form))
                        .setTopMarginVisibility(View.GONE)
                        .setTitleWithDefaultStyle(R.string.myaccounts_details_deposit_account_void_cheque_information)
                        .shouldUnderlineButtonData(true)
                        .setBottomDividerVisibility(View.GONE)
                        .setButtonVisibility(View.VISIBLE);
                items.add(new ViewHolderModelImpl(405, R.id.account_info_void_cheque, headerBuilder.build()));
            }

            // The USD statement text needs e-statements allowed, a foreign account and the variant
            // flag false. Any other account with e-statements allowed falls to the deposit text.
            // Example: a foreign account with the variant flag true gets the deposit text. At most
            // one statement row is added.
            if (BANKING.getRules().getAccountRules().canShowEStatement(account) && account.isForeignAccount() && !context.getResources().getBoolean(R.bool.build_variant_cibc)) {
                addStatementLinkHeader(R.string.myaccounts_details_usd_account_statement_link_text, items);
            } else if (BANKING.getRules().getAccountRules().canShowEStatement(account)) {
                // Add row to open statements in the web version
                addStatementLinkHeader(R.string.myaccounts_details_deposit_account_statement_link_text, items);
            }

            // Show Deposit Account Withdraw / Purchase Limits
            if (BANKING.getRules().getAccountRules().shouldShowDepositAccountLimits(account, depositLimits)) {
                // The limit strings are kept raw here; formatLimit and formatLimitAccessibility
                // handle values that are not numbers.
                String atmWithdrawLimitText = depositLimits.getAbmLimit();
                String purchaseLimitText = depositLimits.getPosLimit();
                String atsHoldLimitText = null;

                // ATM hold limit used for the ATDF row
                if (depositDetails != null && depositDetails.getAtmHoldLimit() != null) {
                    // The hold limit comes from depositDetails, not depositLimits, so the
                    // deposit-fund row needs data from both setters.
                    atsHoldLimitText = depositDetails.getAtmHoldLimit();
                }

                data = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.debit_card_atm_withdraw_limit)
                        .setTitle(R.string.myaccounts_details_deposit_atm_withdraw_limit_label)
                        .setValue(formatLimit(atmWithdrawLimitText)
                                , formatLimitAccessibility(atmWithdrawLimitText))
                        .setInfoButtonVisibility(View.VISIBLE)
                        .setInfoButtonData(R.drawable.ic_info_small, context.getString(R.string.myaccounts_details_deposit_account_atm_withdraw_limit_info_button_accessibility))
                        .setValueColor(accountInformationColor)
                        .build();
                items.add(new ViewHolderModelImpl(403, R.id.debit_card_atm_withdraw_limit, data));
                // Once the limits rule passes, the ATM row is always added, but the purchase-limit
                // row is left out for USD accounts.
                if (!account.isUSDAccount()) {
                    data = new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.debit_card_purchase_limit)
                            .setTitle(R.string.myaccounts_details_deposit_purchase_limit_label)
                            .setValue(formatLimit(purchaseLimitText)
                                    , formatLimitAccessibility(purchaseLimitText))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .setInfoButtonData(R.drawable.ic_info_small, context.getString(R.string.myaccounts_details_deposit_account_purchase_limit_info_button_accessibility))
                            .setValueColor(accountInformationColor)
                            .build();
                    items.add(new ViewHolderModelImpl(403, R.id.debit_card_purchase_limit, data));
                }

                // ATDF
                if (accessToDepositFundEnabled && atsHoldLimitText != null && !atsHoldLimitText.isEmpty()) {
                    // Reached only with the constructor flag on and a non-empty hold limit.
                    // Missing deposit-fund data leaves the title and info description empty but
                    // still adds the row.
                    String title = accessToDepositFundData != null ? accessToDepositFundData.getTitleATDF() : "";
                    String description = accessToDepositFundData != null ? accessToDepositFundData.getTitleATDFAccessibilityText() : "";
                    data = new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.access_to_deposit_fund_limit)
                            .setTitle(title)
                            .setValue(formatLimit(atsHoldLimitText), formatLimitAccessibility(atsHoldLimitText))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .setInfoButtonData(R.drawable.ic_info_small, description)
                            .setValueColor(accountInformationColor)
                            .build();
                    items.add(new ViewHolderModelImpl(403, R.id.access_to_deposit_fund_limit, data));
                }
            }

            // Add more options items header
            AccountDepositRules rules = new AccountDepositRules();
            // All option flags are computed before any option row is added, because the 'More
            // options' header below depends on three of them.
            boolean canShowManageMyCard = rules.shouldShowManageMyCard(account);
            boolean canShowGPayDebit = BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.GPAY_DEBIT);
            boolean canChangeAccountType = rules.shouldShowAccountConversion();
            boolean showGooglePay = rules.shouldShowGPayDebit(account, canShowGPayDebit, AccountsManager.getInstance().getAccountGroups());
            // The stop-payment use case runs on every prepare, not once per adapter.
            boolean canShowStopPayment = stopPaymentUseCase.invoke();
            // Conversion needs the variant flag, the rule and the stored eligibility. Since that
            // field starts false, the row stays hidden until setChangeAccountTypeEligibility(true)
            // is followed by another prepare.
            boolean showAccountsConversion = context.getResources().getBoolean(R.bool.build_variant_cibc)
                                            && canChangeAccountType
                                            && changeAccountTypeEligibility;
            // The Journie link needs both the feature rule and the account-specific rewards rule.
            boolean hasJournieLink = BANKING.getRules().hasFeature("JournieRewards")
                    && BANKING.getRules().getJournieRewardsRules().showJournieRewardsProductDetails(account);

            // The header depends only on the card, Journie and Google Pay flags, so choose-PIN,
            // conversion and stop-payment rows can appear without it.
            if (canShowManageMyCard || hasJournieLink || showGooglePay) {

                TitleSubtitleButtonHeaderData headerModel = new TitleSubtitleButtonHeaderData.Builder()
                        .setTitle(R.string.myaccounts_details_credit_card_header_more_options)
                        .setBottomDividerVisibility(View.VISIBLE)
                        .setTopMarginVisibility(View.VISIBLE)
                        .build();
                items.add(new ViewHolderModelImpl(400
                        , R.string.myaccounts_details_credit_card_header_more_options
                        , headerModel));
            }

            // Add more options items
            if(canShowManageMyCard) {
                TitleSubtitleDescriptionActionIconData manageCardData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .setTitle(R.string.myaccounts_details_manage_my_debit_card)
                        .setDescriptionIcon(R.drawable.ic_android_manage_my_card)
                        .build();
                items.add(new ViewHolderModelImpl(404
                        , R.id.manage_debit_card
                        , manageCardData));
            }
            // Choose PIN has no precomputed flag; its rule is asked here with the account, after
            // the manage-card row.
            if(AccountDetailsDsrRulesImpl.getInstance().shouldShowChoosePinIcon(account)) {
                TitleSubtitleDescriptionActionIconData choosePinData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .setTitle(R.string.myaccounts_details_credit_choosepin_label)
                        .setDescriptionIcon(R.drawable.ic_choose_pin)
                        .build();
                items.add(new ViewHolderModelImpl(404
                        , R.id.choose_pin
                        , choosePinData));
            }

            // If Journie details are available add link to Debits account menu
            if(hasJournieLink) {
                TitleSubtitleDescriptionActionIconData journieLinkData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIcon(R.drawable.ic_journie_rewards_link_red)
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setTitle(R.string.systemaccess_journie_rewards_drawer)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .build();
                items.add(new ViewHolderModelImpl(404
                        , R.id.debit_card_journie_rewards_link
                        , journieLinkData));
            }

            // If Google Pay debit is available for this account then add link to Debits account menu
            if(showGooglePay) {
                TitleSubtitleDescriptionActionIconData googlePayLinkData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .setTitle(R.string.myaccounts_details_credit_card_google_pay_label)
                        .setDescriptionIcon(R.drawable.ic_google_pay_mark)
                        .build();
                items.add(new ViewHolderModelImpl(404
                        , R.id.myaccounts_setup_google_pay_link
                        , googlePayLinkData));
            }

            // If account conversion is available in CIBC brand and the account is eligible then add link to Debits account menu
            if (showAccountsConversion) {
                TitleSubtitleDescriptionActionIconData accountConversionLinkData = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIcon(R.drawable.ic_chevron_right)
                    .setTitle(R.string.myaccounts_details_credit_card_account_conversion)
                    .setDescriptionIcon(R.drawable.account_conversion_icon)
                    .build();

                items.add(new ViewHolderModelImpl(404
                        , R.id.myaccounts_account_conversion
                        , accountConversionLinkData));
            }

            if (canShowStopPayment){
                TitleSubtitleDescriptionActionIconData stopPaymentsLinkData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .setTitle(R.string.myaccount_details_stop_payment)
                        .setDescriptionIcon(R.drawable.ic_stop_payments)
                        .build();
                items.add(new ViewHolderModelImpl(404
                        , R.id.stop_payments
                        , stopPaymentsLinkData));
            }
        }
    }

    /**
     * Adds the statement link as a header-type row whose button carries the given text. Its bottom
     * divider is shown only when the same limits rule used in prepare passes, which is when limit
     * rows directly follow it.
     */
    public final void addStatementLinkHeader(int eStatementLinkText, List<ViewHolderModel> items) {
        TitleSubtitleButtonHeaderData.Builder builder = new TitleSubtitleButtonHeaderData.Builder();
        builder.setButtonText(eStatementLinkText)
                .setButtonVisibility(View.VISIBLE);

        if(BANKING.getRules().getAccountRules().shouldShowDepositAccountLimits(account, depositLimits)) {
            builder.setBottomDividerVisibility(View.VISIBLE);
        }

        items.add(new ViewHolderModelImpl(400, R.id.deposit_account_e_statement_link, builder.build()));
    }

    public final String formatLimit(String amount) {
        // Example: a non-numeric amount returns "-", while a numeric one is parsed as a double and
        // formatted with the "CAD" code, the argument 1 and the account's USD flag.
        String result = "-";

        // Amounts that are not numbers are shown as "-"
        if(CurrencyUtils.isNumber(amount)) {
            double value = Double.parseDouble(amount);
            result = CurrencyUtils.formatCurrency(value, "CAD", 1, account.isUSDAccount()).toString();
        }

        return result;
    }

    /**
     * Spoken counterpart of formatLimit. It uses the same number check and parsing, passes 2
     * instead of 1, and returns a not-available resource string instead of "-" for non-numbers.
     */
    public final String formatLimitAccessibility(String amount) {
        String result;

        if(CurrencyUtils.isNumber(amount)) {
            double value = Double.parseDouble(amount);
            result = CurrencyUtils.formatCurrency(value, "CAD", 2, account.isUSDAccount()).toString();
        } else {
            result = context.getString(R.string.myaccounts_details_deposit_limit_not_available_accessibility);
        }

        return result;
    }
}
