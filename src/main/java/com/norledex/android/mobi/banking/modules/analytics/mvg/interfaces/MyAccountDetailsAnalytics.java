/*
 * Declares the void tracking calls for the account details area: summary and help screens,
 * chequing and savings tools, credit card lock and unlock, card replacement, deposit and overdraft
 * help, credit card transactions, mortgage, payments, fee explanations, rewards and digital PIN.
 * Most calls take the account's display unique id as a String. A few take no arguments or a
 * different key such as accountId, displayUniqueId, displayId, ccId, serviceType, option or an
 * insight id. All of these are Strings, so the compiler cannot catch an argument in the wrong
 * position, for example accountDisplayUniqueId and ccId swapped.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import androidx.annotation.NonNull;

public interface MyAccountDetailsAnalytics {

    // ******************** MY ACCOUNT DETAILS - COMMON DETAILS
    void trackMyAccountDetailsState(String accountDisplayUniqueId);

    // ******************** MY ACCOUNT DETAILS - SUMMARY
    void trackMyAccountDetailsSummaryState(String accountDisplayUniqueId);
    void trackMyAccountDetailsChangeStatementPreferences(String accountDisplayUniqueId);
    void trackMyAccountDetailsGlobalSearchInjection(String accountDisplayUniqueId);
    void trackMyAccountDetailsMoreSearchInjection(String accountDisplayUniqueId);
    void trackMyAccountDetailsLastPaymentPostedHelpState(String accountDisplayUniqueId);

    // ******************** MY ACCOUNT DETAILS - CHEQUING/SAVING
    void trackMyAccountDetailsRemittanceDataAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsStopPayment(String accountDisplayUniqueId);
    /**
     * Takes no account id, unlike the stop-payment call above it, so the void-cheque event carries
     * no account context.
     */
    void trackVoidCheque();

    void trackMyAccountDetailsViewStatementInjection(String accountDisplayUniqueId);

    void trackMyAccountDetailsAvailableFundsHelpState(String accountDisplayUniqueId);
    void trackMyAccountDetailsCurrentBalanceHelpState(String accountDisplayUniqueId);
    void trackMyAccountDetailsPendingTransactionHelpState(String accountDisplayUniqueId);

    /**
     * Pairs the account id with a serviceType String; both are Strings, so their order matters at
     * the call site.
     */
    void trackMyAccountPaymentTypeInjection(String accountDisplayUniqueId, String serviceType);

    // ******************** MY ACCOUNT DETAILS - CC ids (flows)
    void trackMyAccountDetailsCreditCardSummaryState(String accountDisplayUniqueId, String ccId);

    // co-brand CC
    void trackMyAccountDetailsLockCardAction(String accountDisplayUniqueId);
    /**
     * The lock confirmation state takes a ccId alongside the account id, while the lock
     * verification calls around it take the account id alone.
     */
    void trackMyAccountDetailsLockConfirmationState(String accountDisplayUniqueId, String ccId);
    void trackMyAccountDetailsLockVerificationCancelAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsLockVerificationLockAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsLockVerificationState(String accountDisplayUniqueId);
    /**
     * Parameterless, unlike the lock calls around it.
     */
    void trackMyAccountDetailsCreditCardInfoDividendCashBackAction();

    void trackMyAccountDetailsLockConfirmationUnlockMyCardAction(String accountDisplayUniqueId);
    // Create an alert
    void trackMyAccountDetailsLockedCardAlertAction(String accountDisplayUniqueId);
    /**
     * These two locked-card alert actions take no arguments, while the alert action above and the
     * alert state below take the account id.
     */
    void trackMyAccountDetailsLockedCardAlertUnlockCardAction();
    void trackMyAccountDetailsLockedCardAlertReportLostStolenCardAction();
    void trackMyAccountDetailsLockedCardAlertState(String accountDisplayUniqueId);
    /**
     * The three address-out-of-date calls for lock verification are each keyed by the account id.
     */
    void trackMyAccountDetailsLockVerificationAddressOutOfDateCancelAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddressAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsLockVerificationAddressOutOfDateState(String accountDisplayUniqueId);

    // ******************** MY ACCOUNT DETAILS - PRELOADED CC
    void trackMyAccountDetailsLockConfirmationOkAction(String accountDisplayUniqueId);
    /**
     * Like the lock confirmation state, this takes a ccId after the account id.
     */
    void trackMyAccountDetailsCardUnlockedState(String accountDisplayUniqueId, String ccId);

    // ******************** MY ACCOUNT DETAILS - ReplaceCard
    void trackMyAccountDetailsReplaceCardConfirmationState(String accountDisplayUniqueId);
    /**
     * Each replace-card state and verification action takes only the account id.
     */
    void trackMyAccountDetailsReplaceCardReplaceNotEligibleState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceCardReplaceInProgressState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceCardCardExpiringSoonState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceCardVerificationCancelAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceCardVerificationChangeAddressAction(String accountDisplayUniqueId);

    // ******************** MY ACCOUNT DETAILS - DepositFundLimit
    void trackActionToDepositFundLimitCheckHoldPolicy();
    /**
     * The deposit fund limit calls take no account id, whereas the overdraft limit calls after
     * them do.
     */
    void trackActionToDepositFundLimitInfoToolTip();
    void trackOverdraftLimitLearnMoreAction(String accountDisplayUniqueId);
    void trackOverdraftLimitHelpState(String accountDisplayUniqueId);

    // ******************** MY ACCOUNT DETAILS -> Transactions -> DUPLICATE CHARGES
    void trackMyAccountDetailsCreditCardTransactionState(String accountDisplayUniqueId);
    /**
     * The credit card transaction detail actions are each keyed by the account id, and none of
     * them identifies the transaction itself.
     */
    void trackMyAccountDetailsCreditCardTransactionDetailsAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsCreditCardTransactionDetailsMapAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsCreditCardTransactionDetailsPhoneAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(String accountDisplayUniqueId);
    void trackMyAccountDetailsCreditCardDuplicateTransactionAction(String accountDisplayUniqueId);

    // ******************** MY ACCOUNT DETAILS - TRANSACTIONS
    void trackTransactionHubState();

    // ******************** Credit Card/LOC - ReplaceDamagedCard
    void trackMyAccountDetailsReplaceDamagedCardVerificationState(String accountId);
    /**
     * Like the verification state above it, this takes a parameter named accountId rather than
     * accountDisplayUniqueId.
     */
    void trackMyAccountDetailsReplaceDamagedCardInjection(String accountId);


    // ******************** MORTGAGE - account Summary
    void trackMyAccountMortgageSummaryState(String accountDisplayUniqueId, boolean isVisaNsfFeesApplicable);


    // ******************** Make a payment
    void trackMyAccountMakeAPaymentInjection(String accountDisplayUniqueId);
    /**
     * Make-a-payment state and injection both take only the account id.
     */
    void trackMyAccountMakeAPaymentTypeState(String accountDisplayUniqueId);

    // ******************** MortgagePayments
    void trackMyAccountMortgagePaymentsState(String accountDisplayUniqueId);
    /**
     * Takes no account id, unlike the mortgage payments state just above.
     */
    void trackMyAccountDetailsMortgageRenewCallAction();

    // ******************** More options menu
    void trackMyAccountMoreOptionsAction(String accountDisplayUniqueId, String option);

    // ******************** Transactions (flows)
    void trackMyAccountTransactionsMonthlyFixedOverdraftFeeState(String accountDisplayUniqueId);
    /**
     * Each fee-explanation state takes only the account id, with no fee amount or type argument.
     */
    void trackMyAccountTransactionsOverdraftFeeState(String accountDisplayUniqueId);
    void trackMyAccountTransactionsPayPerUseOverdraftFeeState(String accountDisplayUniqueId);
    void trackMyAccountTransactionsNonSufficientFundsState(String accountDisplayUniqueId);
    void trackMyAccountTransactionsServiceChargeState(String accountDisplayUniqueId);
    void trackMyAccountTransactionsOverLimitFeeState(String accountDisplayUniqueId);

    // ******************** AutoPay
    void trackMyAccountAutoPayAction(String accountDisplayUniqueId);

    /**
     * The credit-available and credit-pending help states follow the same account-id-only pattern.
     */
    void trackMyAccountDetailsCreditAvailableHelpState(String accountDisplayUniqueId);
    void trackMyAccountDetailsCreditPendingHelpState(String accountDisplayUniqueId);

    // ******************** Contextual Insight
    void trackContextualInsightsClickAction(@NonNull String id);
    void trackCipsAccountDetailsState();

    /**
     * Its parameter is named displayUniqueId rather than accountDisplayUniqueId.
     */
    void trackFundsOnHoldHelpState(String displayUniqueId);

    /**
     * The points redemption state and confirmation state are both keyed by the account id.
     */
    void trackMyAccountDetailsCreditCardsRedeemWithPointsState(String accountDisplayUniqueId);
    void trackMyAccountDetailsCreditCardsRedeemWithPointsConfirmationState(String accountDisplayUniqueId);

    /**
     * The benefits help and learn-more calls take the account id, while the redeem and visit
     * actions that follow take no arguments.
     */
    void trackAccountBenefitsHelpState(String accountDisplayUniqueId);
    void trackAccountBenefitsLeanMoreAction(String accountDisplayUniqueId);
    void trackAccountRedeemMyPointsAction();
    void trackAccountVisitCIBCByExpediaAction();
    void trackAccountVisitCIBCAeroplanAction();
    void trackAccountVisitCIBCRewardsAction();

    /**
     * None of the points-payment actions carries an account id.
     */
    void trackAccountTFSAPaymentWithPoints();
    void trackAccountRedeemMyPointsActionPayWithPoints();
    void trackAccountRedeemMyPointsActionGoToRewards();
    void trackAccountRedeemMyPointsActionGoToPwpOffer();

    /**
     * The digital PIN and choose-PIN calls are all parameterless.
     */
    void trackDigitalPinNoPinBannerAction();
    void trackDigitalPinViewInstructionsAction();
    void trackDigitalPinActivateCardBannerAction();
    void trackManageMyCardChoosePinAction();

    /**
     * Keyed by displayId, a parameter name used nowhere else in this interface.
     */
    void trackAccountSwpOpenOfferAction(String displayId);

}
