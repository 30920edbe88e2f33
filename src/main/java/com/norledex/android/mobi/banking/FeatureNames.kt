/*
 * Gathers feature keys as compile-time String constants in one object. Each value is copied into
 * its callers when they compile, and Java code reads it as a static field. The values follow no
 * single style: PascalCase, camelCase, all lower-case, kebab-case, one underscore and one set of
 * spaces all occur. Several values share no words with their constant's name, so a key must be
 * taken from its constant rather than rebuilt from the name. Several keys are prefixes of other
 * keys, so only whole-string comparison keeps them apart.
 */
package com.norledex.android.mobi.banking

/**
 * These values are matched as exact strings, so case matters. "TalvoLor" and "talvolor" are two
 * separate constants here, and so are "InteractTransfer" and "rallaren".
 */
object FeatureNames {
    const val FEATURE_NAME_AUTOPAY: String = "Autopay"
    const val FEATURE_NAME_CALLBACK_SCHEDULER: String = "CallBackScheduler"
    const val FEATURE_NAME_CASH_BACK: String = "Cashback"
    const val FEATURE_NAME_CDCC: String = "CDCC"
    const val FEATURE_NAME_CANADA_POST_STRIKE: String = "CanadaPostStrike"
    const val FEATURE_NAME_COSTCO_MASTERCARD_ESTATEMENTS_BANNER: String = "CostcoMastercardEstatementsBanner"
    const val FEATURE_NAME_CUSTOMER_SERVICE: String = "CustomerServices"
    const val FEATURE_NAME_DISPUTE_TRANSACTION: String = "DisputeTransaction"
    const val FEATURE_NAME_DIGITAL_CLIENT_ONBOARDING: String = "DigitalClientOnboarding"
    const val FEATURE_NAME_EMT_FDR_FEATURE_HIGHLIGHT: String = "EmtFDRFeatureHighlight"
    /**
     * The value shares no word with the constant's name, while most of the RALLAREN_ constants
     * below carry a Rallaren prefix in their values.
     */
    const val FEATURE_NAME_RALLAREN: String = "InteractTransfer"
    const val FEATURE_NAME_RALLAREN_DYNAMIC_LIMIT: String = "RallarenDynamicLimit"
    /**
     * Lacks the FEATURE_NAME_ prefix, as do FEATURE_CHOOSE_PIN, FEATURE_REWARDS_HUB and
     * CHANGE_STATEMENT_PREFERENCES, so a search for that prefix misses all four.
     */
    const val GO_PAPERLESS: String = "gopaperless"
    const val FEATURE_NAME_STUDENT_PRICE_CARD: String = "StudentPriceCard"
    const val FEATURE_NAME_RALLAREN_MY_CONTACTS: String = "RallarenMyContacts"
    const val FEATURE_NAME_RALLAREN_REQUEST_MONEY: String = "RallarenRequestMoney"
    const val FEATURE_NAME_RALLAREN_SEND_MONEY: String = "RallarenSendMoney"
    const val FEATURE_NAME_RALLAREN_EDIT_MY_PROFILE: String = "RallarenEditMyProfile"
    const val FEATURE_NAME_RALLAREN_ADD_NEW_CONTACT: String = "RallarenAddNewContact"
    const val FEATURE_NAME_RALLAREN_TRANSACTION_HISTORY: String = "RallarenTransactionHistory"
    const val FEATURE_NAME_RALLAREN_TERMS: String = "RallarenTerms"
    /**
     * Unlike its RALLAREN_ neighbours above, this value has no Rallaren prefix, so a starts-with
     * test on the value would not group it with them.
     */
    const val FEATURE_NAME_RALLAREN_AUTODEPOSIT_SETTINGS: String = "AutodepositSettings"
    const val FEATURE_NAME_BILL_PAYMENTS: String = "PayABill"
    /**
     * A separate kebab-case key beside FEATURE_NAME_BILL_PAYMENTS, and the two are not
     * interchangeable; the same split appears for TRANSFER_FUNDS and TRANSFER_FUNDS_NAV further
     * down.
     */
    const val FEATURE_NAME_BILL_PAYMENTS_NAV: String = "bill-payments"
    const val FEATURE_NAME_BUY_GOLD_SILVER: String = "buy-gold-silver"
    const val FEATURE_NAME_ORDER_FOREIGN_CASH: String = "order-foreign-cash"
    const val FEATURE_NAME_PAYEES: String = "BillPaymentPayees"
    const val FEATURE_NAME_BILL_PAYEE_SMART_SEARCH: String = "billPayeeSmartSearch"
    const val FEATURE_NAME_CONTACT_US: String = "ContactUs"
    const val FEATURE_NAME_CREDIT_SCORE: String = "CreditScoreTransUnion"
    const val FEATURE_NAME_DSR_DEEPLINKS: String = "DsrDeepLinks"
    const val FEATURE_NAME_EXPRESS_ACCOUNT_OPEN: String = "ExpressOpenAccount"
    const val FEATURE_NAME_FINANCIAL_ADVISOR: String = "FinancialAdvisor"
    const val FEATURE_NAME_FIND_US: String = "FindUs"
    /**
     * Kebab-case value. FEATURE_NAME_BANK_TO_BANK_TRANSFER below holds a different PascalCase
     * value, so these two like-named constants are separate keys.
     */
    const val FEATURE_NAME_SIMPLII_BANK_TO_BANK_TRANSFER: String = "bank-to-bank-transfer"
    const val FEATURE_NAME_GHOST_ACCOUNTS: String = "GhostAccounts"
    const val FEATURE_NAME_GLOBAL_MONEY_TRANSFER: String = "global-money-transfer"
    /**
     * The only value here that contains spaces, and a different key from
     * FEATURE_NAME_GLOBAL_MONEY_TRANSFER just above even though the words match.
     */
    const val FEATURE_NAME_GMT: String = "Global Money Transfer"
    /**
     * Two letters long and a prefix of the value on the next line, so a starts-with or contains
     * test for "Is" would also accept "IsHub".
     */
    const val FEATURE_NAME_IMPERIAL_SERVICE: String = "Is"
    const val FEATURE_NAME_IMPERIAL_SERVICE_HUB: String = "IsHub"
    const val FEATURE_NAME_BANK_TO_BANK_TRANSFER: String = "SimpliiFlinks"
    const val FEATURE_NAME_TIER_REBATE_DISPLAY: String = "MiraTorRebate"
    /**
     * Mixes capitals, a hyphen and PascalCase in one value, so it must be copied exactly.
     */
    const val FEATURE_NAME_TIERS: String = "JEDI-SmartAccount"
    const val FEATURE_NAME_INSTALLMENT_PAYMENT: String = "InstallmentPayment"
    const val FEATURE_NAME_INVESTING: String = "investing"
    const val FEATURE_NAME_CONTRIBUTE_TFSA: String = "contribute-tfsa"
    const val FEATURE_NAME_WITHDRAW_TFSA: String = "withdraw-tfsa"
    const val FEATURE_NAME_JOURNIE_REWARDS: String = "JournieRewards"
    const val FEATURE_NAME_LINK_ACCOUNT: String = "LinkAccount"
    const val FEATURE_NAME_MESSAGE_CENTRE: String = "MessageCentre"
    const val FEATURE_NAME_MORTGAGE_RENEWAL_OFFER: String = "MortgageRenewalOffer"
    const val FEATURE_NAME_OPEN_ACCOUNT: String = "OpenAccount"
    const val FEATURE_NAME_RTTA_ONBOARDING: String = "OnboardAlertCreditCardTransaction"
    const val FEATURE_NAME_SWPA_ONBOARDING: String = "OnboardAlertCreditCardPointsShopping"
    /**
     * A separate key from FEATURE_NAME_OPEN_ACCOUNT, whose value is a prefix of this one; SignOn
     * and SignOnV2 near the end follow the same pattern.
     */
    const val FEATURE_NAME_OPEN_ACCOUNT_V2: String = "OpenAccountV2"
    const val FEATURE_NAME_ONE_CLICK_MORTGAGE: String = "OneClickMortgage"
    const val FEATURE_NAME_OPEN_BANKING_SETTINGS: String = "OpenBanking"
    const val FEATURE_NAME_TALVOLOR: String = "TalvoLor"
    /**
     * This is a separate key from FEATURE_NAME_TALVOLOR above; the two values differ only in
     * letter case.
     */
    const val FEATURE_NAME_E_DEPOSIT: String = "talvolor"
    /**
     * Differs from FEATURE_NAME_DEPOSIT_WIRE_TRANSFER near the end only in its first three
     * letters.
     */
    const val FEATURE_NAME_USD_DEPOSIT_WIRE_TRANSFER: String = "usdDepositWireTransferDetails"
    const val FEATURE_NAME_PRODUCT_SELECTOR: String = "ProductSelector"
    const val FEATURE_NAME_PUSH_OFFERS: String = "PushOffers"
    const val FEATURE_NAME_PAY_PRO: String = "PayPro"
    const val FEATURE_NAME_QUICK_LINKS: String = "QuickLinks"
    const val FEATURE_NAME_REQUEST_CENTRE: String = "RequestCentre"
    /**
     * Prefix of the value on the next line, as EmtFDR is of EmtFDRFeatureHighlight, so these pairs
     * are told apart only by whole-string comparison.
     */
    const val FEATURE_NAME_MICRO_MOBILE_INSIGHTS: String = "WelviLia"
    const val FEATURE_NAME_MICRO_MOBILE_INSIGHTS_ALERTS: String = "WelviLiaAlerts"
    const val FEATURE_NAME_MANAGE_ALERTS: String = "AlertManagement"
    /**
     * The only value here that contains an underscore.
     */
    const val FEATURE_NAME_KNOW_YOUR_CUSTOMER: String = "KYC_Review"
    const val FEATURE_NAME_BRANCH_LOCATOR: String = "BranchLocator"
    const val FEATURE_NAME_ACTIVATE_CREDIT_CARD: String = "ActivateCreditCard"
    const val FEATURE_NAME_SUPPORT_HUB: String = "SupportHub"
    const val FEATURE_NAME_TRANSFER_FUNDS: String = "TransferFunds"
    const val FEATURE_NAME_TRANSFER_FUNDS_NAV: String = "transfer-funds"
    /**
     * Written "Etransfers" with that capitalisation, and a different key from UpcomingPayments and
     * UpcomingTransactions.
     */
    const val FEATURE_NAME_UPCOMING_TRANSFERS: String = "UpcomingEtransfers"
    const val FEATURE_NAME_FUTURE_DATED_TRANSACTIONS: String = "EmtFDR"
    const val FEATURE_NAME_UPCOMING_PAYMENTS: String = "UpcomingPayments"
    const val FEATURE_NAME_MANAGE_TRANSACTIONS: String = "manage-transactions"
    const val FEATURE_NAME_SMART_SEARCH: String = "SmartSearch"
    const val FEATURE_NAME_APPS_AND_SITES: String = "AppsAndSites"
    const val FEATURE_NAME_APP_BOY: String = "appBoy"
    const val FEATURE_NAME_ENTERPRISE_LIVE_CHAT: String = "EnterpriseLiveChat"
    const val FEATURE_NAME_CIBC_MARKETING_PREFERENCES: String = "MarketingPreferences"
    const val FEATURE_NAME_SIMPLII_MARKETING_PREFERENCES: String = "SimpliiMarketingPreferences"
    const val FEATURE_NAME_TARGETED_OFFERS: String = "OffersAndProducts"
    const val FEATURE_NAME_SIMPLII_OFFERS: String = "SimpliiOffers"
    const val FEATURE_NAME_BOOK_A_MEETING: String = "BookAMeeting"
    const val FEATURE_NAME_VERIFICATION_CONTACT_INFO: String = "VerificationContactInfo"
    const val FEATURE_NAME_OMNI_CHAT: String = "SimpliiChatBot"
    const val FEATURE_NAME_CHATBOT: String = "Chatbot"
    const val FEATURE_NAME_LOWER_NAVIGATION_BAR: String = "LowerNavigationBar"
    const val FEATURE_NAME_CHANGE_PASSWORD: String = "ChangePassword"
    const val FEATURE_CHOOSE_PIN: String = "ChoosePin"
    const val FEATURE_NAME_CREDIT_PIN: String = "CreditPin"
    /**
     * Starts lower-case while FEATURE_NAME_CREDIT_PIN above starts upper-case, so the two differ
     * in style as well as in words.
     */
    const val FEATURE_NAME_DEBIT_PIN: String = "debitPin"
    /**
     * The initializer continues on the next line and is still one compile-time constant.
     */
    const val FEATURE_NAME_CREDIT_CARD_PRODUCT_SWITCH: String =
        "CreditCardProductSwitch"
    const val FEATURE_NAME_DEBIT_LOCK: String = "debitLock"
    /**
     * This is "rallaren" in lower case, which is a different key from FEATURE_NAME_RALLAREN.
     */
    const val FEATURE_NAME_E_TRANSFER: String = "rallaren"
    const val FEATURE_NAME_MANAGE_CARDS: String = "managecards"
    const val FEATURE_NAME_MANAGE_CREDIT_CARD: String = "manageCredit"
    /**
     * The value does not spell out the constant's name, so code that needs this key has to refer
     * to the constant.
     */
    const val FEATURE_NAME_MANAGE_DEBIT_CARD: String = "evvaVel"
    const val FEATURE_NAME_REPLACE_DAMAGED_CARD: String = "replaceDamagedCard"
    const val FEATURE_NAME_REPLACE_LOST_STOLEN_CARD: String = "replaceLostStolenCard"
    const val FEATURE_NAME_LOCK_UNLOCK_CARD: String = "lockUnlockCard"
    const val FEATURE_NAME_CIBC_BY_EXPEDIA: String = "CIBCByExpedia"
    const val FEATURE_NAME_PRIVACY_AND_LEGAL: String = "PrivacyAndLegal"
    const val FEATURE_NAME_E_CONSENT: String = "eConsent"
    const val FEATURE_NAME_FAQ: String = "FAQ"
    const val FEATURE_NAME_FEEDBACK: String = "Feedback"
    const val FEATURE_NAME_HELP_CENTRE: String = "HelpCentre"
    const val FEATURE_NAME_GLOBAL_SEARCH: String = "GlobalSearch"
    const val FEATURE_NAME_MERCHANT_INFO: String = "MerchantInfo"
    const val FEATURE_REWARDS_HUB: String = "RewardsHub"
    const val FEATURE_NAME_MYACCOUNTS: String = "MyAccounts"
    const val FEATURE_NAME_BIOMETRICS: String = "Biometrics"
    const val FEATURE_NAME_SETTINGS_APP: String = "Settings"
    const val FEATURE_NAME_SETTINGS_USER: String = "SettingsPostLogin"
    const val FEATURE_NAME_SIGN_OUT: String = "SignOut"
    const val FEATURE_NAME_GOOGLE_PUSH_PAY: String = "GooglePushPay"
    const val FEATURE_NAME_GPAY_DEBIT: String = "GPayDebit"
    const val FEATURE_NAME_VOID_CHEQUE: String = "VoidCheque"
    const val FEATURE_NAME_FORGOT_PASSWORD: String = "ForgotPassword"
    const val FEATURE_NAME_LINK_CARD: String = "LinkCard"
    const val FEATURE_NAME_REGISTER: String = "Register"
    const val FEATURE_NAME_REFER_A_FRIEND: String = "ReferAFriend"
    const val FEATURE_NAME_NONE: String = ""
    const val FEATURE_NAME_FEE_TRANSPARENCY_AND_CLARITY: String = "FeeTransparencyAndClarity"
    const val FEATURE_NAME_CARD_MANAGEMENT: String = "CardManagement"
    /**
     * All lower-case with no separators, like gopaperless, managecards and investing.
     */
    const val FEATURE_NAME_AUTO_REVERSE_FRANCHISING: String = "autoreversefranchising"
    const val FEATURE_NAME_SECURITY_GUARANTEE: String = "SecurityGuarantee"
    /**
     * The value shares no words with the constant's name.
     */
    const val FEATURE_NAME_VISA_FX: String = "travelTools"
    const val FEATURE_NAME_MORE_SERVICES: String = "MoreServices"
    const val FEATURE_NAME_EXPLORE_PRODUCTS: String = "ExploreProducts"
    const val FEATURE_NAME_CATALOG_PROMO: String = "CatalogPromo"
    const val FEATURE_NAME_GOAL_PLANNER: String = "GoalPlanner"
    const val FEATURE_NAME_DIGITAL_PREFERENCES: String = "DigitalPreferences"
    const val FEATURE_NAME_Z_TOKEN_EXCHANGE: String = "ZTokenExchange"
    const val FEATURE_NAME_FRAUD_CASE_REVIEW: String = "FraudCaseReview"
    const val FEATURE_NAME_FRM_OPTIMIZATION: String = "FraudOptimizationAlert"
    const val FEATURE_NAME_CLARITY: String = "Clarity"
    const val FEATURE_NAME_MARVEL: String = "Marvel"
    const val FEATURE_NAME_REDEEM_WITH_POINTS: String = "RedeemWithPoints"
    const val FEATURE_NAME_REDEEM_CASH_BACK: String = "RedeemCashBack"
    const val FEATURE_NAME_STATUS_HUB: String = "StatusHub"
    /**
     * Neither this value nor the next spells its constant's name, so the value alone does not show
     * which constant it belongs to.
     */
    const val FEATURE_NAME_CARD_ON_FILE: String = "PelnoDex"
    const val FEATURE_NAME_DOCUMENT_HUB: String = "DorriRo"
    const val CHANGE_STATEMENT_PREFERENCES: String = "StatementPreferences"
    /**
     * A short all-capital value, unlike the PascalCase banner key near the top of the object.
     */
    const val FEATURE_NAME_COSTCO_MASTERCARD_JANUARY_BANNER: String = "JANBAN"
    const val FEATURE_NAME_COSTCO_GIFT_CERTIFICATE: String = "CostcoGiftCertificate"
    /**
     * Starts with a lower-case prefix, unlike FEATURE_NAME_FRAUD_CASE_REVIEW above; the two are
     * separate keys.
     */
    const val FEATURE_NAME_FRAUD_REVIEW: String = "ccFraudReviewRequired"
    const val FEATURE_NAME_DISCOVERY_MODULE: String = "DiscoveryModule"
    const val FEATURE_NAME_DEBUG_ANALYTICS: String = "DebugAnalytics"
    const val FEATURE_NAME_ITC: String = "ITC"
    const val FEATURE_NAME_MAKE_A_PAYMENT: String = "MakeAPayment"
    const val FEATURE_NAME_STORIES: String = "Stories"
    const val FEATURE_NAME_VERIFY_ME: String = "VerifyMe"
    const val FEATURE_NAME_SECURITY_HUB: String = "SecurityHub"
    const val FEATURE_NAME_MORE_TAB_CHATBOT: String = "MoreTabChatbot"
    /**
     * Starts lower-case, unlike most PascalCase neighbours in this part of the object.
     */
    const val FEATURE_NAME_IGNITE: String = "ignitePlanner"
    const val FEATURE_NAME_AVENTURA_REWARDS: String = "AventuraPointsRewards"
    const val FEATURE_NAME_MORE_SCREEN: String = "MoreScreen"
    const val FEATURE_NAME_SMART_ACCOUNT_BENEFITS_INDICATOR: String = "SmartAccountBenefitsIndicator"

    const val FEATURE_NAME_THREE_DS: String = "ThreeDSAuth"

    /**
     * A literal value like the others. This object does no matching itself, so nothing here maps
     * unknown names to it.
     */
    const val FEATURE_NAME_OTHER: String = "Other"

    const val FEATURE_NAME_UPCOMING_TRANSACTIONS: String = "UpcomingTransactions"

    const val FEATURE_NAME_CONTENT_CARDS: String = "ContentCards"

    const val FEATURE_NAME_PUSH_OTVC: String = "PushOTVC"

    /**
     * The value shares no word with the constant's name.
     */
    const val FEATURE_NAME_THREAT_METRIX: String = "DalsaLio"

    const val FEATURE_NAME_CHAT_AUTHENTICATED: String = "AuthenticatedChat"

    /**
     * Unlike its USD partner's name, this constant's name does not carry the value's first three
     * letters.
     */
    const val FEATURE_NAME_DEPOSIT_WIRE_TRANSFER: String = "cadDepositWireTransferDetails"

    const val FEATURE_NAME_SIGN_ON: String = "SignOn"

    /**
     * Separate from SignOn above, whose value is a prefix of this one.
     */
    const val FEATURE_NAME_SIGN_ON_V2: String = "SignOnV2"

    const val FEATURE_NAME_ACCOUNT_TYPE_CONVERSION: String = "AccountTypeConversion"

    const val FEATURE_NAME_ACCOUNT_NUMBER_ROUTING: String = "AccountNumberRouting"

    /**
     * The value on the line above is a prefix of this one, so only whole-string comparison
     * separates the two keys.
     */
    const val FEATURE_NAME_ACCOUNT_NUMBER_ROUTING_FEATURE_HIGHLIGHT: String = "AccountNumberRoutingFeatureHighlight"
}
