/*
 * Holds a set of analytics tracking payloads that Gson fills from one JSON object, each bound to a
 * fixed key through @SerializedName, and hands them out through plain getters. Data flows one way:
 * a Gson parse writes the private fields by reflection, then callers read the payload they need
 * through the matching getter. The class has no setters and no logic of its own. Keys starting
 * with action_, state_ or injection_ are bound to TrackActionAnalyticsData,
 * TrackStateAnalyticsData or TrackInjectionAnalyticsData fields, a pairing every field here keeps.
 * A key missing from the JSON leaves its field null, so any getter can return null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountDetailsAnalyticsData implements Serializable {
    /**
     * Each key must stay unique within this class, because Gson refuses to build an adapter for a
     * class where two fields declare the same serialized name. A duplicate would make every parse
     * of this type fail, not just the parse of one field. A key must also match the JSON exactly,
     * including case, hyphens and underscores.
     */
    @SerializedName("action_remittance-data")
    private TrackActionAnalyticsData myAccountActionRemittanceData;
    /**
     * State keys bind to TrackStateAnalyticsData. A JSON null under this key leaves the field
     * null. A value of the wrong shape, such as a string or an array where an object is expected,
     * makes Gson throw while parsing, so one malformed entry fails the whole object rather than
     * only this field.
     */
    @SerializedName("state_mortgage_payments")
    private TrackStateAnalyticsData myAccountMortgagePayment;
    @SerializedName("state_mortgage_summary")
    private TrackStateAnalyticsData myAccountMortgageSummary;
    @SerializedName("action_my-accounts_void-cheque")
    private TrackActionAnalyticsData myAccountVoidChequeAnalytics;
    /**
     * Each of the six transactions fee keys starting here fills its own state payload
     * independently. JSON that supplies only some of them leaves the rest null, so a caller that
     * reads one fee payload depends only on that one key being present.
     */
    @SerializedName("state_transactions_monthly-fixed-overdraft-fee")
    private TrackStateAnalyticsData myAccountStateTransactionsMonthlyFixedFee;
    @SerializedName("state_transactions_non-sufficient-funds-fee")
    private TrackStateAnalyticsData myAccountStateTransactionsNonSufficientFunds;
    @SerializedName("state_transactions_over-limit-fee")
    private TrackStateAnalyticsData myAccountStateTransactionsOverLimitFee;
    @SerializedName("state_transactions_overdraft-fee-details")
    private TrackStateAnalyticsData myAccountStateTransactionsOverdraftFee;
    @SerializedName("state_transactions_pay-per-use-overdraft-fee")
    private TrackStateAnalyticsData myAccountStateTransactionsPayPerUseOverdraft;
    @SerializedName("state_transactions_service-charge-details")
    private TrackStateAnalyticsData myAccountStateTransactionsServiceCharge;
    @SerializedName("state_make-a-payment_payment-type")
    private TrackStateAnalyticsData myAccountStateMakeAPayment;
    /**
     * Injection keys bind to TrackInjectionAnalyticsData, the third payload type here. Because a
     * key is only a string, pairing an injection_ key with a state or action field would still
     * compile. The prefix-to-type pairing kept throughout this class is checked only by reading
     * it.
     */
    @SerializedName("injection_payment-type")
    private TrackInjectionAnalyticsData myAccountPaymentType;
    @SerializedName("injection_make-a-payment")
    private TrackInjectionAnalyticsData myAccountMakeAPayment;
    @SerializedName("injection_more-actions_search")
    private TrackInjectionAnalyticsData myAccountDetailsSearch;
    /**
     * The two search entries use different keys, more-actions_search and account-type_search, and
     * are read through different getters. Either one can be present or absent without affecting
     * the other.
     */
    @SerializedName("injection_account-type_search")
    private TrackInjectionAnalyticsData myAccountDetailsGlobalSearch;
    @SerializedName("injection_more-actions_view_statements")
    private TrackInjectionAnalyticsData myAccountViewStatement;
    @SerializedName("state_my-accounts_summary")
    private TrackStateAnalyticsData myAccountDetailsSummary;
    @SerializedName("state_my-accounts_details")
    private TrackStateAnalyticsData myAccountDetails;
    /**
     * Action keys bind to TrackActionAnalyticsData. The account-details action entries from here
     * down are independent fields, and nothing in this class ties one to another.
     */
    @SerializedName("action_more-actions")
    private TrackActionAnalyticsData myAccountDetailsActionMore;
    @SerializedName("action_account-details_stop-payment")
    private TrackActionAnalyticsData myAccountDetailsStopPayment;
    @SerializedName("action_account-details_aeroplan-activities")
    private TrackActionAnalyticsData myAccountDetailsAeroplanActivities;
    @SerializedName("action_account-details_expedia-activities")
    private TrackActionAnalyticsData myAccountDetailsExpediaActivities;
    @SerializedName("action_autopay_view")
    private TrackActionAnalyticsData myAccountDetailsActionAutoPayView;
    @SerializedName("action_swp-pwp_open-offer")
    private TrackActionAnalyticsData myAccountDetailsActionSwpOpenOffer;
    @SerializedName("action_mortgage_renewal_call-specialist")
    private TrackActionAnalyticsData myAccountDetailsActionMortgageRenewCall;
    @SerializedName("action_account-details_more-options_customer-services")
    private TrackActionAnalyticsData myAccountDetailsActionAccountMoreOptions;
    /**
     * Help state keys and learn-more action keys alternate in pairs here, but each pair is only
     * two separate fields. A caller that needs both must null-check each one, since the JSON may
     * carry one key of a pair without the other.
     */
    @SerializedName("state_accounts-benefits-help")
    private TrackStateAnalyticsData myAccountDetailsAccountBenefitsHelpState;
    @SerializedName("action_accounts-benefits-learn-more")
    private TrackActionAnalyticsData myAccountDetailsAccountBenefitsLeanMoreAction;
    @SerializedName("state_overdraft-limit-help")
    private TrackStateAnalyticsData myAccountDetailsOverdraftLimitHelpState;
    @SerializedName("action_overdraft-limit-learn-more")
    private TrackActionAnalyticsData myAccountDetailsOverdraftLimitLeanMoreAction;
    @SerializedName("action_access-to-deposit-fund-limit-info-tool-tip")
    private TrackActionAnalyticsData myAccountDetailsAccessToDepositFundLimitInfoToolTip;
    @SerializedName("action_access-to-deposit-fund-limit-info-check-hold-policy")
    private TrackActionAnalyticsData myAccountDetailsAccessToDepositFundLimitInfoCheckHoldPolicy;
    @SerializedName("state_credit-cards_summary")
    private TrackStateAnalyticsData myAccountDetailsCreditCardSummary;
    @SerializedName("state_credit-cards_transactions")
    private TrackStateAnalyticsData myAccountDetailsCreditCardTransaction;
    @SerializedName("state_credit-cards_transactions-hub")
    private TrackStateAnalyticsData myAccountDetailsTransactionHub;
    @SerializedName("action_change-statement-preferences")
    private TrackActionAnalyticsData myAccountDetailsChangeStatementPreferences;
    @SerializedName("action_credit-cards-transactions_details")
    private TrackActionAnalyticsData myAccountCreditCardTransactionDetails;
    @SerializedName("action_credit-cards-transactions_details-phone")
    private TrackActionAnalyticsData myAccountCreditCardTransactionDetailsPhone;
    @SerializedName("action_credit-cards-transactions_details-map")
    private TrackActionAnalyticsData myAccountCreditCardTransactionDetailsMap;
    @SerializedName("action_credit-cards-transactions_details-dont-recognize-this-transaction")
    private TrackActionAnalyticsData myAccountCreditCardTransactionDetailsDontRecognize;
    @SerializedName("action_credit-cards-transactions_duplicate-transactions")
    private TrackActionAnalyticsData myAccountCreditCardDuplicateTransactions;
    @SerializedName("action_info_dividend-cashback")
    private TrackActionAnalyticsData myAccountDetailsCreditCardInfoDividendCashBack;
    @SerializedName("action_my-accounts_tfsa_make-payment-with-points")
    private TrackActionAnalyticsData myAccountDetailsActionTFSAPaymentWithPoints;
    @SerializedName("action_redeem-my-points_pwp-offer")
    private TrackActionAnalyticsData myAccountDetailsActionRedeemPointToPwpOffer;
    @SerializedName("action_redeem-my-points_payment-with-points")
    private TrackActionAnalyticsData myAccountDetailsActionRedeemPointsPaymentWithPoints;
    @SerializedName("action_credit-cards-transactions_details_redeem_with_points")
    private TrackActionAnalyticsData myAccountDetailsActionRedeemWithPoints;
    @SerializedName("action_redeem-my-points")
    private TrackActionAnalyticsData myAccountDetailsActionRedeemPoints;
    @SerializedName("action_redeem-my-points_go-to-cibc-rewards")
    private TrackActionAnalyticsData myAccountDetailsActionRedeemPointsToCibCRewards;
    @SerializedName("action_visit-cibc-rewards")
    private TrackActionAnalyticsData myAccountDetailsActionVisitCIBCRewards;
    /**
     * Field order has no effect on parsing, because Gson matches JSON keys by name. State and
     * action fields may be interleaved as they are here, and a new entry can go anywhere in the
     * list.
     */
    @SerializedName("state_credit-cards_redeem-with-points")
    private TrackStateAnalyticsData myAccountDetailsCreditCardsRedeemWithPoints;
    @SerializedName("state_credit-cards_redeem-with-points-confirmation")
    private TrackStateAnalyticsData myAccountDetailsCreditCardsRedeemWithPointsConfirmation;
    /**
     * The locked-card, lock-verification and lock-confirmation entries below are separate fields
     * with no link between them in this class. Any screen order among them is up to the callers,
     * and each getter returns its own payload whether or not a related one was parsed.
     */
    @SerializedName("action_locked-card-banner")
    private TrackActionAnalyticsData myAccountDetailsLockedCardBanner;
    @SerializedName("action_card-locked-alert-unlock-this-card")
    private TrackActionAnalyticsData myAccountDetailsLockedCardBannerUnlockCard;
    @SerializedName("action_card-locked-alert-report-as-lost-stolen-card")
    private TrackActionAnalyticsData myAccountDetailsLockedCardBannerReportLostStolenCard;
    @SerializedName("state_card-locked-alert-screen")
    private TrackStateAnalyticsData myAccountDetailsLockedCardBannerState;
    @SerializedName("action_account-summary-lock-card")
    private TrackActionAnalyticsData myAccountDetailsLockCard;
    @SerializedName("state_lock-verification")
    private TrackStateAnalyticsData myAccountDetailsLockVerification;
    @SerializedName("action_lock-verification-address-out-of-date-cancel")
    private TrackActionAnalyticsData myAccountDetailsLockVerificationAddressOutOfDateCancel;
    @SerializedName("action_lock-verification-address-out-of-date-change-my-address")
    private TrackActionAnalyticsData myAccountDetailsLockVerificationAddressOutOfDateChangeMyAddress;
    @SerializedName("state_lock-verification-address-out-of-date")
    private TrackStateAnalyticsData myAccountDetailsLockVerificationAddressOutOfDate;
    @SerializedName("action_lock-verification-lock")
    private TrackActionAnalyticsData myAccountDetailsLockVerificationLock;
    @SerializedName("action_lock-verification-cancel")
    private TrackActionAnalyticsData myAccountDetailsLockVerificationCancel;
    @SerializedName("action_lock-confirmation-ok")
    private TrackActionAnalyticsData myAccountDetailsLockConfirmationOk;
    @SerializedName("action_lock-confirmation-unlock-my-card")
    private TrackActionAnalyticsData myAccountDetailsLockConfirmationUnlockMyCard;
    @SerializedName("state_lock-confirmation")
    private TrackStateAnalyticsData myAccountDetailsLockConfirmation;
    @SerializedName("state_card-unlocked")
    private TrackStateAnalyticsData myAccountDetailsCardUnlocked;
    /**
     * The replace-damaged-card entry is an injection payload, while the entries that follow it are
     * state and action payloads. Callers reading this group therefore handle all three return
     * types.
     */
    @SerializedName("injection_replace-damaged-card")
    private TrackInjectionAnalyticsData myAccountDetailsReplaceDamagedCard;
    @SerializedName("state_replace-card-verification")
    private TrackStateAnalyticsData myAccountDetailsReplaceDamagedCardVerification;
    @SerializedName("action_replace-card-change-address")
    private TrackActionAnalyticsData myAccountDetailsReplaceDamagedCardChangeAddress;
    @SerializedName("action_replace-card-cancel")
    private TrackActionAnalyticsData myAccountDetailsReplaceDamagedCardCancel;
    @SerializedName("state_replace-card-confirmation")
    private TrackStateAnalyticsData myAccountDetailsReplaceDamagedCardConfirmation;
    @SerializedName("state_replace-not-eligible")
    private TrackStateAnalyticsData myAccountDetailsReplaceDamagedCardReplaceNotEligible;
    @SerializedName("state_card-replace-in-progress")
    private TrackStateAnalyticsData myAccountDetailsReplaceDamagedCardReplaceInProgress;
    @SerializedName("state_card-expiring-soon")
    private TrackStateAnalyticsData myAccountDetailsReplaceDamagedCardExpiringSoon;
    /**
     * The help entries from here to the funds-on-hold key are all state payloads read by separate
     * getters. Each is null unless its own key appears in the JSON.
     */
    @SerializedName("state_available-funds-help")
    private TrackStateAnalyticsData myAccountDetailsAvailableFundsHelp;
    @SerializedName("state_credit-available-help")
    private TrackStateAnalyticsData myAccountDetailsCreditAvailableHelp;
    @SerializedName("state_current-balance-help")
    private TrackStateAnalyticsData myAccountDetailsCurrentBalanceHelp;
    @SerializedName("state_last-payment-posted-help")
    private TrackStateAnalyticsData myAccountDetailsLastPaymentPostedHelp;
    @SerializedName("state_credit-pending-help")
    private TrackStateAnalyticsData myAccountDetailsCreditPendingHelp;
    @SerializedName("state_pending-transaction-help")
    private TrackStateAnalyticsData myAccountDetailsPendingTransactionHelp;
    @SerializedName("state_funds-on-hold-help")
    private TrackStateAnalyticsData myAccountDetailsFundsOnHoldHelpState;
    @SerializedName("state_cips_details")
    private TrackStateAnalyticsData cipsAccountDetailsState;
    /**
     * This key contains a space between view and instructions. It binds only if the JSON uses that
     * exact key with the space, and the hyphenated or underscored forms used elsewhere in this
     * class would not match it.
     */
    @SerializedName("action_digital-pin_view instructions")
    private TrackActionAnalyticsData digitalPinViewInstructionsAction;
    @SerializedName("action_digital-pin_no-pin-banner")
    private TrackActionAnalyticsData digitalPinNoPinBannerAction;
    @SerializedName("action_digital-pin_activate-card-banner")
    private TrackActionAnalyticsData digitalPinActivateCardBannerAction;
    @SerializedName("action_manage-my-card_digital-pin")
    private TrackActionAnalyticsData manageMyCardDigitalPinAction;

    /**
     * The getters are not in field order. They are sorted by name in character-code order, so
     * uppercase letters sort before lowercase ones, which is why getmyAccountDetailsLockCard comes
     * last. Each getter returns the stored reference as it is, with no default, so it returns null
     * when the key was absent from the JSON or held null.
     */
    public TrackStateAnalyticsData getCipsAccountDetailsState() {
        return cipsAccountDetailsState;
    }

    public TrackActionAnalyticsData getDigitalPinActivateCardBannerAction() {
        return digitalPinActivateCardBannerAction;
    }

    public TrackActionAnalyticsData getDigitalPinNoPinBannerAction() {
        return digitalPinNoPinBannerAction;
    }

    public TrackActionAnalyticsData getDigitalPinViewInstructionsAction() {
        return digitalPinViewInstructionsAction;
    }

    public TrackActionAnalyticsData getManageMyCardDigitalPinAction() {
        return manageMyCardDigitalPinAction;
    }

    public TrackActionAnalyticsData getMyAccountActionRemittanceData() {
        return myAccountActionRemittanceData;
    }

    public TrackActionAnalyticsData getMyAccountCreditCardDuplicateTransactions() {
        return myAccountCreditCardDuplicateTransactions;
    }

    public TrackActionAnalyticsData getMyAccountCreditCardTransactionDetails() {
        return myAccountCreditCardTransactionDetails;
    }

    public TrackActionAnalyticsData getMyAccountCreditCardTransactionDetailsDontRecognize() {
        return myAccountCreditCardTransactionDetailsDontRecognize;
    }

    public TrackActionAnalyticsData getMyAccountCreditCardTransactionDetailsMap() {
        return myAccountCreditCardTransactionDetailsMap;
    }

    public TrackActionAnalyticsData getMyAccountCreditCardTransactionDetailsPhone() {
        return myAccountCreditCardTransactionDetailsPhone;
    }

    /**
     * Despite its general name, this returns only the state_my-accounts_details payload. The
     * state_my-accounts_summary payload is a separate field, read through
     * getMyAccountDetailsSummary.
     */
    public TrackStateAnalyticsData getMyAccountDetails() {
        return myAccountDetails;
    }

    public TrackActionAnalyticsData getMyAccountDetailsAccessToDepositFundLimitInfoCheckHoldPolicy() {
        return myAccountDetailsAccessToDepositFundLimitInfoCheckHoldPolicy;
    }

    public TrackActionAnalyticsData getMyAccountDetailsAccessToDepositFundLimitInfoToolTip() {
        return myAccountDetailsAccessToDepositFundLimitInfoToolTip;
    }

    public TrackStateAnalyticsData getMyAccountDetailsAccountBenefitsHelpState() {
        return myAccountDetailsAccountBenefitsHelpState;
    }

    public TrackActionAnalyticsData getMyAccountDetailsAccountBenefitsLeanMoreAction() {
        return myAccountDetailsAccountBenefitsLeanMoreAction;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionAccountMoreOptions() {
        return myAccountDetailsActionAccountMoreOptions;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionAutoPayView() {
        return myAccountDetailsActionAutoPayView;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionMore() {
        return myAccountDetailsActionMore;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionMortgageRenewCall() {
        return myAccountDetailsActionMortgageRenewCall;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionRedeemPoints() {
        return myAccountDetailsActionRedeemPoints;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionRedeemPointsPaymentWithPoints() {
        return myAccountDetailsActionRedeemPointsPaymentWithPoints;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionRedeemPointsToCibCRewards() {
        return myAccountDetailsActionRedeemPointsToCibCRewards;
    }

    /**
     * The getter name says RedeemPointsTo while the field name says RedeemPointTo. Both refer to
     * the action_redeem-my-points_pwp-offer entry, so trace usages by the key string rather than
     * by the field name.
     */
    public TrackActionAnalyticsData getMyAccountDetailsActionRedeemPointsToPwpOffer() {
        return myAccountDetailsActionRedeemPointToPwpOffer;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionRedeemWithPoints() {
        return myAccountDetailsActionRedeemWithPoints;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionSwpOpenOffer() {
        return myAccountDetailsActionSwpOpenOffer;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionTFSAPaymentWithPoints() {
        return myAccountDetailsActionTFSAPaymentWithPoints;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionVisitCIBCRewards() {
        return myAccountDetailsActionVisitCIBCRewards;
    }

    public TrackStateAnalyticsData getMyAccountDetailsAvailableFundsHelp() {
        return myAccountDetailsAvailableFundsHelp;
    }

    /**
     * The getter name carries an extra segment that the name of the field it returns lacks. A
     * search for callers by the field name will miss them, and only this return statement links
     * the two.
     */
    public TrackActionAnalyticsData getMyAccountDetailsCIBCAeroplanActivities() {
        return myAccountDetailsAeroplanActivities;
    }

    /**
     * Like the getter above, this one is named differently from the field it returns. Renaming
     * either side must keep this return pointing at the matching activities action field among the
     * account-details action keys.
     */
    public TrackActionAnalyticsData getMyAccountDetailsCIBCByExpediaActivities() {
        return myAccountDetailsExpediaActivities;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCardUnlocked() {
        return myAccountDetailsCardUnlocked;
    }

    public TrackActionAnalyticsData getMyAccountDetailsChangeStatementPreferences() {
        return myAccountDetailsChangeStatementPreferences;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCreditAvailableHelp() {
        return myAccountDetailsCreditAvailableHelp;
    }

    public TrackActionAnalyticsData getMyAccountDetailsCreditCardInfoDividendCashBack() {
        return myAccountDetailsCreditCardInfoDividendCashBack;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCreditCardSummary() {
        return myAccountDetailsCreditCardSummary;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCreditCardTransaction() {
        return myAccountDetailsCreditCardTransaction;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCreditCardsRedeemWithPoints() {
        return myAccountDetailsCreditCardsRedeemWithPoints;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCreditCardsRedeemWithPointsConfirmation() {
        return myAccountDetailsCreditCardsRedeemWithPointsConfirmation;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCreditPendingHelp() {
        return myAccountDetailsCreditPendingHelp;
    }

    public TrackStateAnalyticsData getMyAccountDetailsCurrentBalanceHelp() {
        return myAccountDetailsCurrentBalanceHelp;
    }

    public TrackStateAnalyticsData getMyAccountDetailsFundsOnHoldHelpState() {
        return myAccountDetailsFundsOnHoldHelpState;
    }

    /**
     * Returns the payload bound to injection_account-type_search, not the more-actions search
     * entry. The word Global appears only in the Java names, not in the key.
     */
    public TrackInjectionAnalyticsData getMyAccountDetailsGlobalSearch() {
        return myAccountDetailsGlobalSearch;
    }

    public TrackStateAnalyticsData getMyAccountDetailsLastPaymentPostedHelp() {
        return myAccountDetailsLastPaymentPostedHelp;
    }

    public TrackStateAnalyticsData getMyAccountDetailsLockConfirmation() {
        return myAccountDetailsLockConfirmation;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockConfirmationOk() {
        return myAccountDetailsLockConfirmationOk;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockConfirmationUnlockMyCard() {
        return myAccountDetailsLockConfirmationUnlockMyCard;
    }

    public TrackStateAnalyticsData getMyAccountDetailsLockVerification() {
        return myAccountDetailsLockVerification;
    }

    public TrackStateAnalyticsData getMyAccountDetailsLockVerificationAddressOutOfDate() {
        return myAccountDetailsLockVerificationAddressOutOfDate;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockVerificationAddressOutOfDateCancel() {
        return myAccountDetailsLockVerificationAddressOutOfDateCancel;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddress() {
        return myAccountDetailsLockVerificationAddressOutOfDateChangeMyAddress;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockVerificationCancel() {
        return myAccountDetailsLockVerificationCancel;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockVerificationLock() {
        return myAccountDetailsLockVerificationLock;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockedCardBanner() {
        return myAccountDetailsLockedCardBanner;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockedCardBannerReportLostStolenCard() {
        return myAccountDetailsLockedCardBannerReportLostStolenCard;
    }

    public TrackStateAnalyticsData getMyAccountDetailsLockedCardBannerState() {
        return myAccountDetailsLockedCardBannerState;
    }

    public TrackActionAnalyticsData getMyAccountDetailsLockedCardBannerUnlockCard() {
        return myAccountDetailsLockedCardBannerUnlockCard;
    }

    public TrackStateAnalyticsData getMyAccountDetailsOverdraftLimitHelpState() {
        return myAccountDetailsOverdraftLimitHelpState;
    }

    public TrackActionAnalyticsData getMyAccountDetailsOverdraftLimitLeanMoreAction() {
        return myAccountDetailsOverdraftLimitLeanMoreAction;
    }

    public TrackStateAnalyticsData getMyAccountDetailsPendingTransactionHelp() {
        return myAccountDetailsPendingTransactionHelp;
    }

    public TrackInjectionAnalyticsData getMyAccountDetailsReplaceDamagedCard() {
        return myAccountDetailsReplaceDamagedCard;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceDamagedCardCancel() {
        return myAccountDetailsReplaceDamagedCardCancel;
    }

    public TrackActionAnalyticsData getMyAccountDetailsReplaceDamagedCardChangeAddress() {
        return myAccountDetailsReplaceDamagedCardChangeAddress;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceDamagedCardConfirmation() {
        return myAccountDetailsReplaceDamagedCardConfirmation;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceDamagedCardExpiringSoon() {
        return myAccountDetailsReplaceDamagedCardExpiringSoon;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceDamagedCardReplaceInProgress() {
        return myAccountDetailsReplaceDamagedCardReplaceInProgress;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceDamagedCardReplaceNotEligible() {
        return myAccountDetailsReplaceDamagedCardReplaceNotEligible;
    }

    public TrackStateAnalyticsData getMyAccountDetailsReplaceDamagedCardVerification() {
        return myAccountDetailsReplaceDamagedCardVerification;
    }

    /**
     * Returns the payload bound to injection_more-actions_search. It has the same type as
     * getMyAccountDetailsGlobalSearch, so the compiler cannot catch a call to the wrong one of the
     * two.
     */
    public TrackInjectionAnalyticsData getMyAccountDetailsSearch() {
        return myAccountDetailsSearch;
    }

    public TrackActionAnalyticsData getMyAccountDetailsStopPayment() {
        return myAccountDetailsStopPayment;
    }

    public TrackStateAnalyticsData getMyAccountDetailsSummary() {
        return myAccountDetailsSummary;
    }

    public TrackStateAnalyticsData getMyAccountDetailsTransactionHub() {
        return myAccountDetailsTransactionHub;
    }

    /**
     * Returns the injection_make-a-payment payload. Its name is close to
     * getMyAccountStateMakeAPayment, which returns a state payload, so the two differ in return
     * type as well as in key.
     */
    public TrackInjectionAnalyticsData getMyAccountMakeAPayment() {
        return myAccountMakeAPayment;
    }

    public TrackStateAnalyticsData getMyAccountMortgagePayment() {
        return myAccountMortgagePayment;
    }

    public TrackStateAnalyticsData getMyAccountMortgageSummary() {
        return myAccountMortgageSummary;
    }

    /**
     * Returns the injection_payment-type payload. This is separate from the
     * state_make-a-payment_payment-type state entry, even though both keys contain payment-type.
     */
    public TrackInjectionAnalyticsData getMyAccountPaymentType() {
        return myAccountPaymentType;
    }

    /**
     * Returns the state_make-a-payment_payment-type payload. Of the three similarly named payment
     * getters, this is the only one that returns TrackStateAnalyticsData.
     */
    public TrackStateAnalyticsData getMyAccountStateMakeAPayment() {
        return myAccountStateMakeAPayment;
    }

    public TrackStateAnalyticsData getMyAccountStateTransactionsMonthlyFixedFee() {
        return myAccountStateTransactionsMonthlyFixedFee;
    }

    public TrackStateAnalyticsData getMyAccountStateTransactionsNonSufficientFunds() {
        return myAccountStateTransactionsNonSufficientFunds;
    }

    public TrackStateAnalyticsData getMyAccountStateTransactionsOverLimitFee() {
        return myAccountStateTransactionsOverLimitFee;
    }

    public TrackStateAnalyticsData getMyAccountStateTransactionsOverdraftFee() {
        return myAccountStateTransactionsOverdraftFee;
    }

    public TrackStateAnalyticsData getMyAccountStateTransactionsPayPerUseOverdraft() {
        return myAccountStateTransactionsPayPerUseOverdraft;
    }

    public TrackStateAnalyticsData getMyAccountStateTransactionsServiceCharge() {
        return myAccountStateTransactionsServiceCharge;
    }

    /**
     * Returns the injection_more-actions_view_statements payload. That key mixes hyphens and
     * underscores, so JSON supplying view-statements with a hyphen would leave this field null.
     */
    public TrackInjectionAnalyticsData getMyAccountViewStatement() {
        return myAccountViewStatement;
    }

    /**
     * Unlike most getters here, this name drops the myAccount prefix of its field,
     * myAccountVoidChequeAnalytics. It returns the action_my-accounts_void-cheque payload.
     */
    public TrackActionAnalyticsData getVoidChequeAnalytics() {
        return myAccountVoidChequeAnalytics;
    }

    /**
     * The name continues with a lowercase letter after get, so callers must use this exact
     * spelling. It returns the action_account-summary-lock-card payload, not the lock-verification
     * or lock-confirmation payloads above.
     */
    public TrackActionAnalyticsData getmyAccountDetailsLockCard() {
        return myAccountDetailsLockCard;
    }
}
