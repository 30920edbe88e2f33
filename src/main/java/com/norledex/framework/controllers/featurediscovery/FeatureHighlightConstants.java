/*
 * Fixed string identifiers for pages and features, grouped by area. As interface fields they are
 * implicitly public static final, so any class can read them.
 */
package com.norledex.framework.controllers.featurediscovery;

public interface FeatureHighlightConstants {
    String SETTINGS_AND_SECURITY_PAGE = "SecuritySettings";
    String CHOOSE_PIN_FEATURE = "choosePinFeature";

    // Consolidated accounts and Request Centre
    String CONSOLIDATED_ACCOUNTS_REQUEST_CENTRE = "requestCentreFeatureHighlight";
    String CONSOLIDATED_ACCOUNTS_DCO = "consolidatedAccountsDigitalClientOnboardingFeature";
    String CASH_BACK_BALANCE_ALERT_FEATURE = "cashBackBalanceAlert";
    /**
     * Values do not follow their names' pattern, as with GC here or RemainingBalance below, so
     * code must refer to the constant rather than rebuild the string.
     */
    String CONSOLIDATED_ACCOUNTS_GIFT_CARDS_FEATURE = "GC";

    // Manage my debit and credit card
    String MANAGE_MY_DEBIT_CARD_FEATURE = "manageMyDebitCardFeature";
    String MANAGE_MY_CREDIT_CARD_FEATURE = "manageMyCreditCardFeature";
    String MANAGE_MY_ALERTS_FEATURE = "manageMyAlertsFeature";
    String REDEEM_CASH_BACK = "redeemCashBack";
    String CREDIT_ACCOUNT_DIGITAL_PIN_PAGE = "CreditAccountDigitalPinPage";

    String TRANSACTION_GLOSSARY_FEATURE = "transactionGlossaryFeature";

    // E-Transfer places
    String RALLAREN_ONE_TIME_RECIPIENT = "rallarenOneTimeRecipient";
    String RALLAREN_ADD_CONTACT_BANK_ACCOUNT_INFORMATION = "rallarenAddContactBankAccountInformation";
    String RALLAREN_UPCOMING_TRANSFERS_FEATURE = "rallarenUpcomingTransfersFeature";
    String RALLAREN_SEND_MONEY_FUTURE_DATED_RECURRING_FEATURE = "rallarenSendMoneyFutureDatedRecurringFeature";
    String RALLAREN_FULFILL_MONEY_FUTURE_DATED_FEATURE = "rallarenFulfillMoneyFutureDatedFeature";
    String RALLAREN_DYNAMIC_LIMITS = "RemainingBalance";

    // Gpay
    String ACCOUNT_GPAY_DEBIT_ENTRY_POINT = "gPayDebitEntryPoint";
    String ACCOUNT_GPAY_DEBIT_ACCOUNT_INFO = "gPayDebitAccountInfo";
}
