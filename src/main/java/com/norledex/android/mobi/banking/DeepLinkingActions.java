/*
 * Translates a deep link authority string into three separate answers: a launcher action string, a
 * side panel drawer item and a feature name string. Each answer comes from its own switch over
 * literal authority values. The switches are independent, so an authority added to one is not
 * added to the others. Some authorities appear in only one or two of them and fall to each
 * switch's own default elsewhere. Several branches read session, rule, device and build state
 * through BANKING and helpers at call time, so one authority can give different answers for
 * different users, devices or builds. The class keeps no state between calls.
 */
package com.norledex.android.mobi.banking;

import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.AppSidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.DeviceArchChecker;

import java.util.List;

/**
 * Holds the deep link authorities known to the app and maps each of them
 * to a launcher action, a side panel drawer item and a feature name.
 */

public class DeepLinkingActions {

    /**
     * Each constant names an authority value that a deep link may carry. The switches below match
     * literal strings, not these constants, so changing a constant's value alters nothing in the
     * mapping; the matching case labels in every switch must be edited as well.
     */
    public static final String CAMLR_CDCC = "CAMLR-CDCC";
    public static final String CALLBACK_SCHEDULER = "chatCallbackScheduler";
    public static final String ENTERPRISE_LIVE_CHAT = "livechat";
    public static final String SMART_SEARCH = "globalSearch";
    public static final String CONTACT_US = "ContactUs";
    public static final String MESSAGE_CENTRE = "activityFeed";
    public static final String ACCOUNT_CONVERSION = "smartAccountConversion";
    public static final String DEBUG_ANALYTICS_PAGE = "debugAnalyticsPage";

    public static final String CHATBOT = "chatbot";
    public static final String VIRTUAL_ASSISTANT = "VA";
    public static final String VISA_FX = "travelTools";
    public static final String CREDIT_SCORE = "creditscore";
    public static final String LOGOUT = "logout";
    public static final String MANAGE_CARDS = "managecards";
    public static final String MANAGE_DEBIT_CARD = "evvaVel";
    public static final String LINK_CARD = "linkcard";
    public static final String CIBC_BY_EXPEDIA = "cibcByExpediaAccountSelection";
    public static final String KNOW_YOUR_CUSTOMER = "kyc";
    public static final String BANK_TO_BANK_TRANSFER = "bank-to-bank-transfer";
    public static final String MICRO_MOBILE_INSIGHTS = "insights";
    /**
     * Deprecated constants still name live authorities: their values appear as case labels in the
     * switches, so links using them keep resolving. Removing the labels, not the constant, is what
     * would stop them.
     */
    @Deprecated
    public static final String MICRO_MOBILE_INSIGHTS_OLD = "welviLia";
    public static final String THREE_DS = "threeds";
    public static final String FIND_US = "findUs";
    public static final String BRANCH_MAP = "BranchMap";
    public static final String FAQ = "faq";
    public static final String IMPERIAL_SERVICE = "is";
    public static final String REDEEM_WITH_POINTS = "payWithPoints";
    public static final String IMPERIAL_SERVICE_HUB = "ishub";
    public static final String VOID_CHEQUE = "voidCheque";
    /**
     * Matching is exact and case-sensitive, so this value and VOID_CHEQUE are distinct authorities
     * that need separate case labels even though they differ only in letter case.
     */
    public static final String VOID_CHEQUE_SS = "voidcheque";
    public static final String AUTO_REVERSE_FRANCHISING = "reversefranchising";
    /**
     * This value includes a query suffix and is compared as one whole string. The action and
     * feature switches list it beside the bare SIMPLII_OFFERS_AUTHORITY value, so the authority
     * must arrive in exactly one of those two spellings to match.
     */
    public static final String SIMPLII_OFFERS = "simpliiOffers?offerType=simplii";
    public static final String DEPOSIT_CHEQUE_SIMPLII = "DepositCheque";

    public static final String MY_ACCOUNTS_ACTION_V2 = "accounts";
    @Deprecated
    public static final String TRANSFER_FUNDS_ACTION_V2_OLD = "transferFunds";
    public static final String RESET_PASSWORD = "resetPassword";
    public static final String MANAGE_ALERTS = "managealerts";
    @Deprecated
    public static final String CHANGE_PASSWORD_OLD = "changePassword";
    @Deprecated
    public static final String PAY_BILL_OLD = "PayBill";
    @Deprecated
    public static final String HELP_CENTRE_OLD = "helpCentre";
    public static final String HELP_CENTRE = "helpcentre";
    public static final String OPEN_ACCOUNT = "openaccount";
    public static final String CUSTOMER_SERVICE = "customerservice";
    public static final String SSO_REWARDS = "ssoRewards";
    public static final String OFFERS = "offers";
    @Deprecated
    public static final String CUSTOMER_SERVICE_OLD = "customerService";
    @Deprecated
    public static final String CUSTOMER_SERVICE_ACTION_V2_OLD = "customerServices";

    public static final String REGISTER = "register";
    public static final String MY_PROFILE = "MyProfile";
    public static final String SETTINGS_SECURITY_HUB = "settingsSecurityHub";
    public static final String VERIFICATION_CONTACT_INFO = "verificationContactInfo";
    public static final String MY_ACCOUNTS = "MyAccounts";
    public static final String BIOMETRICS = "Biometrics";
    public static final String PRIVACY_AND_LEGAL = "privacyAndLegal";
    public static final String SECURE_TOKEN_SIGN_ON = "secureTokenSignOn";
    public static final String STORIES = "stories";
    public static final String MANAGE_TRANSACTIONS = "managetransactions";
    public static final String EXPRESS_SIGN_ON = "expressCardSignOn";
    public static final String BILL_PAYMENT_ADD_PAYEE_DETAILS = "paybills";
    public static final String BILL_PAYMENT_PAYEE_SEARCH = "payeesearch";
    public static final String PAY_BILL = "billpayment";
    public static final String PAY_NOW = "payNow";
    public static final String ADD_PAYEE = "AddPayee";
    public static final String PAYEES = "Payees";
    public static final String TCM_OFFERS = "pushOfferDeeplink";
    public static final String PAY_PRO = "payPro";
    public static final String PAY_PRO_APPLICATION = "payProApplication";
    public static final String OAO_PRE_FILL_SIGN_ON = "oaoPreFillSignon";
    public static final String REQUEST_ADDITIONAL_CARD_HOLDER = "RequestAdditionalCardHolder";

    public static final String TRANSFER_FUNDS = "transferfunds";
    public static final String SIGN_ON = "signOn";
    @Deprecated
    public static final String MY_DOCUMENTS_OLD = "My-Documents";
    public static final String MY_DOCUMENTS = "documents";
    public static final String SSO_LINK = "ssolink";
    public static final String OBR_OPEN_EXTERNAL_LINK = "openURLInExternalBrowser";
    public static final String VERIFY_ME = "verifyMe";
    public static final String PRODUCT_OFFERS = "exploreproducts";
    public static final String SOLUTIONS = "solutions";
    public static final String STUDENT_PRICE_CARD_REGISTER = "spcRegister";
    public static final String MORE_SERVICE = "MoreServices";
    public static final String CATALOG_PROMO = "catalogpromo";
    public static final String E_DEPOSIT = "talvolor";

    public static final String PRODUCT_SELECTOR = "ProductSelector";
    public static final String GOAL_PLANNER = "goalPlanner";
    public static final String E_DEPOSIT_INFO = "talvoLorInfo";
    public static final String IGNITE = "ignite";
    public static final String PHONE_PUSH_NOTIFICATION = "pushNotificationSettings";

    @Deprecated
    public static final String UPCOMING_BILL_PAYMENTS_OLD = "UpcomingBillPayments";
    @Deprecated
    public static final String UPCOMING_TRANSFERS_OLD = "UpcomingTransfers";
    @Deprecated
    public static final String UPCOMING_TRANSACTIONS_OLD = "ManageTransactions";

    @Deprecated
    public static final String MANAGE_ALERTS_OLD = "manageAlerts";
    /**
     * Holds the same string as DEPOSIT_CHEQUE_SIMPLII, so both constants resolve through the
     * single DepositCheque case in each switch.
     */
    @Deprecated
    public static final String DEPOSIT_CHEQUE_OLD = "DepositCheque";

    public static final String ACCOUNT_DETAILS = "accountDetails";
    public static final String VIEW_DEPOSIT_ACCOUNT_DETAILS = "viewDepositAccount";

    public static final String OPEN_BANKING = "openBankingConsent";
    public static final String REQUEST_CENTRE = "requestcentre";
    /**
     * E_TRANSFER_BASE and E_TRANSFER differ only in letter case. The action and feature switches
     * list both spellings, while the drawer switch lists only the mixed-case one, so the
     * all-lowercase form reaches the drawer default there.
     */
    public static final String E_TRANSFER_BASE = "rallaren";
    public static final String E_TRANSFER = "rallaRen";
    public static final String E_TRANSFER_FULFILL_MONEY_REQUEST = "requestetransfer";
    public static final String E_TRANSFER_AUTODEPOSIT_SETTINGS = "rallaRenAutoDepositSettings";
    public static final String SETTINGS_USER = "settings";
    public static final String E_TRANSFER_TERMS = "rallaRenTerms";
    public static final String E_TRANSFER_RECIPIENTS = "rallaRenRecipients";
    public static final String E_TRANSFER_EDIT_MY_PROFILE = "rallaRenEditMyProfile";
    public static final String E_TRANSFER_REGISTER = "rallaRenRegister";
    public static final String ACCOUNT_DETAILS_CREDIT_CARD = "creditRecentTransactions";
    public static final String ACCOUNT_DETAILS_GIC = "accountGic";
    public static final String ACCOUNT_DETAILS_MORTGAGE = "accountMortgage";
    public static final String E_TRANSFER_REQUEST_MONEY = "requestMoney";
    public static final String E_TRANSFER_RECIEVE = "receiveetransfer";
    @Deprecated
    public static final String E_TRANSFER_SEND_MONEY_OLD = "sendMoney";
    public static final String E_TRANSFER_MY_CONTACTS = "myContacts";
    public static final String MX_REGISTRATION = "mxRegistration";
    public static final String GOOGLE_PAY = "googlePay";
    public static final String GO_PAPERLESS = "gopaperless";
    public static final String APP_RETURN = "relaybacksso";
    public static final String REWARDS_HUB = "rewardshub";
    public static final String EXCLUSIVE_OFFERS = "exclusiveOffers";
    public static final String MORE = "more";
    public static final String E_TRANSFER_STOP_TRANSACTION = "stopTransaction";
    public static final String E_TRANSFER_ADD_NEW_CONTACT = "rallaRenAddNewContact";
    public static final String E_TRANSFER_REVIEW_TRANSACTION_HISTORY = "reviewTransactionHistory";
    public static final String REFER_A_FRIEND = "referAFriend";
    public static final String JOURNIE_REWARDS = "journieRewards";
    public static final String ADD_TO_WALLET = "addToWallet";
    public static final String REDEEM_CASH_BACK = "redeemCashBack";
    public static final String CREDIT_LIMIT_CHANGE = "CreditLimitChange";
    public static final String SIMPLII_PARTNER_OFFERS = "simpliiOffers?offerType=partner";
    /**
     * Same value as E_DEPOSIT, so either constant reaches the talvolor case, whose launcher action
     * depends on the device architecture check in supportsTalvoLorOnMobi().
     */
    public static final String TALVOLOR_CIBC = "talvolor";
    public static final String ACTIVATE_CREDIT_CARD = "ActivateCreditCard";
    @Deprecated
    public static final String ACTIVATE_DIGITAL_CARD_OLD = "activateDigitalCard";
    public static final String ACTIVATE_DIGITAL_CARD = "activatecard";
    @Deprecated
    public static final String TRANSFER_FUNDS_OLD = "TransferFunds";
    public static final String DIGITAL_CLIENT_ONBOARDING = "digitalClientOnboarding";
    public static final String CREDIT_CARD_PRODUCT_SWITCH = "CreditCardProductSwitch";

    public static final String ACCOUNT_TIERS = "mirator";

    public static final String DIGITAL_PREFERENCES = "digitalPreferences";

    public static final String MARKETING_PREFERENCES = "marketingPreferences";

    public static final String CHANGE_STATEMENT_PREFERENCES = "statementPreferences";

    public static final String INSTALLMENT_PAYMENTS = "dalteTra";

    public static final String CHANGE_TAX_RESIDENCY = "changeTaxResidency";

    /**
     * The bare form of the offer authority without the query suffix. Only the action and feature
     * switches have a label for it.
     */
    public static final String SIMPLII_OFFERS_AUTHORITY = "simpliiOffers";

    public static final String SUPPORT_HUB = "covidhub";
    public static final String LINK_ACCOUNT = "accountLink";

    public static final String BOOK_A_MEETING = "bookAMeeting";
    public static final String BOOK_A_MEETING_PRE_FILL_SIGN_ON = "bookAMeetingSignOn";
    public static final String CHOOSE_PIN = "choosePin";
    public static final String CREATE_SAVINGS_GOAL = "createGoal";
    public static final String EXPRESS_ACCOUNT_OPEN = "expressOpenAccount";
    public static final String OPEN_ACCOUNT_PRODUCT_PAGE = "openAccountProductPage";
    public static final String OPEN_WEB_PAGE_WITH_TRACKING = "openWebPageWithTracking";
    public static final String Z_TOKEN_EXCHANGE = "ztokenexchange";

    public DeepLinkingActions() {
        new VersionProviderImpl();
    }

    /**
     * Reads a boolean resource through the application context held by BANKING, so that context
     * must be set before any call. The answer depends on packaged resources, not on the session or
     * the user. Several branches below use it to pick between variant-specific actions, drawer
     * items or feature names.
     */
    public static boolean isCibcBuildVariant() {
        return BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);
    }

    /**
     * Returns false when the session has no user, so a signed-out caller is treated as lacking any
     * client feature. The gated transfer and bill payment branches rely on this to send such
     * callers to accounts.
     */
    public static boolean hasUserClientFeature(ClientFeatures clientFeatures) {
        return BANKING.getSessionInfo().getUser() != null && BANKING.getSessionInfo().getUser().hasClientFeature(clientFeatures);
    }

    /**
     * Returns the launcher action for the given deep link authority.
     *
     * @param authority the deep linking type
     * @param params    the deep link parameters
     * @return the action based on the authority
     */

    public String actionForDeepLinkingType(String authority, List<String> params) {
        // Compares the authority exactly and case-sensitively; a null authority throws
        // NullPointerException, as switching on a null String does. Only the e-transfer base
        // branch and the settings branch read params; every other branch ignores it.
        switch (authority) {
            case "accounts":
            case "accountDetails":
            case "MyAccounts":
            case "viewDepositAccount":
            case "relaybacksso":
                // Account views and the return-from-sign-on authority all open the accounts
                // screen. This action is also the fallback that the gated branches below return
                // when a customer may not use the requested feature.
                return "com.norledex.mobi.android.MY_ACCOUNTS";
            case "expressCardSignOn":
            case "secureTokenSignOn":
                // Both express card and secure token sign-on share the second sign-on action,
                // which is separate from the plain SIGN_ON action that signOn returns.
                return "com.norledex.mobi.android.SIGN_ON_V2";
            case "transferFunds":
            case "transferfunds":
            case "TransferFunds":
                // Credit-only customers reach transfers only when the session user has the
                // TRANSFER_FUNDS_LINK client feature; otherwise they land on accounts. Example:
                // credit-only true with no user in session makes hasUserClientFeature false, so
                // the result is MY_ACCOUNTS. The same test appears in the feature name and drawer
                // methods, and all three must change together to stay consistent.
                if(BANKING.getRules().getCustomerRules().isCreditOnly() && !hasUserClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)){
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                }
                return "com.norledex.mobi.android.TRANSFER_FUNDS";
            case "exploreproducts":
                return "com.norledex.mobi.android.PRODUCT_OFFERS";
            case "verifyMe":
                return "com.norledex.mobi.android.VERIFY_ME_SIGNON";
            case "ssolink":
                return "com.norledex.mobi.android.SSO_LINK";
            case "Payees":
            case "AddPayee":
            case "paybills":
            case "payeesearch":
                // Same credit-only gate as transfers, but keyed on BILL_PAYMENTS_LINK. The drawer
                // switch applies no gate to these authorities and returns BILL_PAYMENTS for them,
                // and the feature switch keeps PayABill.
                if(BANKING.getRules().getCustomerRules().isCreditOnly() && !hasUserClientFeature(ClientFeatures.BILL_PAYMENTS_LINK)){
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                }
                return "com.norledex.mobi.android.PAYEES";
            case "stories":
                // Tablets are sent to accounts instead of stories. The drawer switch still returns
                // STORIES for this authority on any device.
                return DisplayUtils.isTablet() ? "com.norledex.mobi.android.MY_ACCOUNTS" : "com.norledex.mobi.android.STORIES";
            case "openBankingConsent":
                return "com.norledex.mobi.android.OPEN_BANKING";
            case "marketingPreferences":
                return "com.norledex.mobi.android.MARKETING_PREFERENCES";
            // Five authorities share the customer service action. The feature switch separates
            // payWithPoints and spcRegister again, giving them names of their own.
            case "payWithPoints":
            case "customerService":
            case "spcRegister":
            case "customerServices":
            case "customerservice":
                return "com.norledex.mobi.android.CUSTOMER_SERVICE";
            case "verificationContactInfo":
                return "com.norledex.mobi.android.VERIFICATION_CONTACT_INFO";
            case "voidCheque":
            case "voidcheque":
                return "com.norledex.mobi.android.VOID_CHEQUE";
            case "reversefranchising":
                return "com.norledex.mobi.android.AUTO_REVERSE_FRANCHISING";
            // The current spelling and the deprecated spellings converge on one action, so a link
            // in any of these forms opens the same screen.
            case "managetransactions":
            case "UpcomingBillPayments":
            case "UpcomingTransfers":
            case "ManageTransactions":
                return "com.norledex.mobi.android.UPCOMING_TRANSACTIONS";
            case "threeds":
                return "com.norledex.mobi.android.ThreeDs";
            case "mxRegistration":
                return "com.norledex.mobi.android.SETTINGS.MX_REGISTRATION";
            case "findUs":
            case "BranchMap":
                return "com.norledex.mobi.android.FIND_US";
            case "exclusiveOffers":
            case "offers":
                return "com.norledex.mobi.android.TARGETED_OFFER";
            // The current and deprecated card activation spellings share this action, while
            // ActivateCreditCard has a separate action even though the drawer and feature switches
            // group all three.
            case "activatecard":
            case "activateDigitalCard":
                return "com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD";
            case "ignite":
                return "com.norledex.mobi.android.IGNITE";
            case "dalteTra":
                return "com.norledex.mobi.android.INSTALLMENT_PAYMENTS";
            case "catalogpromo":
                return "com.norledex.mobi.android.CATALOG_PROMO";
            case "logout":
                return "com.norledex.mobi.android.LOGOUT";
            case "rallaRenAutoDepositSettings":
                return "com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS";
            // payNow skips both the credit-only gate and the phone check that billpayment applies,
            // so it always yields BILL_PAYMENTS.
            case "payNow":
                return "com.norledex.mobi.android.BILL_PAYMENTS";
            case "payPro":
            case "payProApplication":
                return "com.norledex.mobi.android.PAY_PRO_APPLICATION";
            case "solutions":
                return "com.norledex.mobi.android.SOLUTIONS";
            case "debugAnalyticsPage":
                return "com.norledex.mobi.android.DEBUG_ANALYTICS";
            case "creditRecentTransactions":
                return "com.norledex.mobi.android.ACCOUNT_DETAILS_CREDIT_CARD";
            case "settingsSecurityHub":
                return "com.norledex.mobi.android.SETTINGS_SECURITY_HUB";
            case "signOn":
                return "com.norledex.mobi.android.SIGN_ON";
            case "rallaren":
            case "rallaRen":
            case "rallaRenRecipients":
            case "rallaRenRegister":
                // These four e-transfer authorities defer to DeepLinkingActionRules, which
                // receives params and picks the action from them. The remaining e-transfer
                // authorities below map to fixed actions and never consult params.
                return DeepLinkingActionRules.Companion.determineRallaRenLauncherAction(params);
            case "RequestAdditionalCardHolder":
                return "com.norledex.mobi.android.REQUEST_ADDITIONAL_CARDHOLDER";
            case "accountGic":
                return "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC";
            case "oaoPreFillSignon":
            case "bookAMeetingSignOn":
                return "com.norledex.mobi.android.OAO_PRE_FILL_SIGN_ON";
            case "rallaRenTerms":
                return "com.norledex.mobi.android.E_TRANSFER_TERMS";
            case "ztokenexchange":
                return "com.norledex.mobi.android.Z_TOKEN_EXCHANGE";
            case "register":
                // With the login flag on for this Android version the link opens the welcome
                // screen; otherwise it reuses the action carried by the REGISTER side panel drawer
                // type. A new VersionProviderImpl is built on each call and handed to the flag
                // check.
                return AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl()) ?
                        "com.norledex.mobi.android.WELCOME" :
                        AppSidePanelDrawerType.Companion.getREGISTER().getAction();
            case "bank-to-bank-transfer":
                return "com.norledex.mobi.android.BANK_TO_BANK_TRANSFER";
            case "globalSearch":
                return "com.norledex.mobi.android.SMART_SEARCH";
            case "expressOpenAccount":
                return "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING";
            case "digitalClientOnboarding":
                return "com.norledex.mobi.android.DIGITAL_CLIENT_ONBOARDING";
            case "welviLia":
            case "insights":
                return "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS";
            case "gopaperless":
                return "com.norledex.mobi.android.GO_PAPERLESS";
            case "covidhub":
                return "com.norledex.mobi.android.SUPPORT_HUB";
            case "travelTools":
                return "com.norledex.mobi.android.VISA_FX";
            case "creditscore":
                return "com.norledex.mobi.android.CREDIT_SCORE";
            case "rallaRenEditMyProfile":
                return "com.norledex.mobi.android.E_TRANSFER_EDIT_MY_PROFILE";
            case "redeemCashBack":
                return "com.norledex.mobi.android.REDEEM_CASH_BACK";
            case "manageAlerts":
            case "managealerts":
                return "com.norledex.mobi.android.MANAGE_ALERTS";
            // Both the bare and the query-suffixed offer authorities give one action, so the
            // suffix does not change the screen opened.
            case "simpliiOffers":
            case "simpliiOffers?offerType=simplii":
                return "com.norledex.mobi.android.SIMPLII_OFFERS";
            case "myContacts":
                return "com.norledex.mobi.android.E_TRANSFER_MY_CONTACTS";
            case "resetPassword":
                // Uses the same login flag as register: on, the link opens welcome; off, it opens
                // the forgot-password action.
                return AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl()) ?
                        "com.norledex.mobi.android.WELCOME" :
                        "com.norledex.mobi.android.FORGOT_PASSWORD";
            case "evvaVel":
            case "managecards":
                return "com.norledex.mobi.android.MANAGE_CARDS";
            case "VA":
            case "chatbot":
                // Small business customers are tested first and go to accounts before any chat
                // choice is made.
                if (BANKING.getRules().getCustomerRules().isSmallBusiness()) {
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                }
                // Reads as (live chat not active AND variant flag) ? CHAT : OMNI_CHAT, since &&
                // binds tighter than ?:. Example: live chat inactive on the flagged variant gives
                // CHAT; live chat active, or the other variant, gives OMNI_CHAT. The feature name
                // method repeats this choice with its own names, so edit both together.
                return !BANKING.isLiveChatActive() && isCibcBuildVariant() ? "com.norledex.mobi.android.CHAT" : "com.norledex.mobi.android.OMNI_CHAT";
            case "is":
                return "com.norledex.mobi.android.IMPERIAL_SERVICE";
            case "faq":
                return "com.norledex.mobi.android.FAQ";
            case "kyc":
                return "com.norledex.mobi.android.KNOW_YOUR_CUSTOMER";
            case "more":
                return "com.norledex.mobi.android.MORE_SCREEN";
            case "sendMoney":
                return "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY";
            case "changeTaxResidency":
                // The flagged variant gets its own tax residency action; the other variant reuses
                // the user settings action that MyProfile and the wallet authorities also return.
                return isCibcBuildVariant() ? "com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC" : "com.norledex.mobi.android.SETTINGS_USER";
            case "MyProfile":
            case "googlePay":
            case "addToWallet":
                return "com.norledex.mobi.android.SETTINGS_USER";
            case "requestetransfer":
                return "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST";
            case "privacyAndLegal":
                return "com.norledex.mobi.android.PRIVACY_AND_LEGAL";
            case "ishub":
                return "com.norledex.mobi.android.IMPERIAL_SERVICE_HUB";
            case "ssoRewards":
                return "com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB";
            case "Biometrics":
                return "com.norledex.mobi.android.BIOMETRICS";
            case "pushOfferDeeplink":
                return "com.norledex.mobi.android.TCM_OFFERS";
            case "ProductSelector":
                return "com.norledex.mobi.android.PRODUCT_SELECTOR";
            case "chatCallbackScheduler":
                return "com.norledex.mobi.android.CHAT_CALLBACK_SCHEDULER";
            case "CAMLR-CDCC":
                return "com.norledex.mobi.android.CAMLR-CDCC";
            case "DepositCheque":
            case "talvolor":
            case "talvoLorInfo":
                // The deposit screen opens only when supportsTalvoLorOnMobi() is true. On an
                // x86_64 device all three authorities fall back to the plain sign-on action
                // instead.
                return supportsTalvoLorOnMobi() ? "com.norledex.mobi.android.E_DEPOSIT" : "com.norledex.mobi.android.SIGN_ON";
            case "goalPlanner":
                return "com.norledex.mobi.android.GOAL_PLANNER";
            case "cibcByExpediaAccountSelection":
                return "com.norledex.mobi.android.CIBC_BY_EXPEDIA";
            case "CreditLimitChange":
                return "com.norledex.mobi.android.CREDIT_LIMIT_CHANGE";
            case "accountMortgage":
                return "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE";
            case "openAccountProductPage":
                // On the flagged variant this authority returns DEFAULT, the same value an unknown
                // authority yields, so a caller cannot tell the two apart from the result.
                return isCibcBuildVariant() ? "com.norledex.mobi.android.DEFAULT" : "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN_PRODUCT_PAGE";
            case "reviewTransactionHistory":
                return "com.norledex.mobi.android.E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY";
            case "journieRewards":
                return "com.norledex.mobi.android.JOURNIE_REWARDS";
            case "helpCentre":
            case "helpcentre":
                return "com.norledex.mobi.android.HELP_CENTRE";
            case "referAFriend":
                return "com.norledex.mobi.android.REFER_A_FRIEND";
            case "accountLink":
            case "linkcard":
                return "com.norledex.mobi.android.LINK_ACCOUNT";
            case "PayBill":
            case "billpayment":
                // Three outcomes, tested in order: the credit-only gate comes first, then phones
                // get the landing screen, then any device where isPhone() is false goes straight
                // to BILL_PAYMENTS, the action payNow returns. Example: a customer who is not
                // credit-only, on a device that is not a phone, gets BILL_PAYMENTS.
                if(BANKING.getRules().getCustomerRules().isCreditOnly() && !hasUserClientFeature(ClientFeatures.BILL_PAYMENTS_LINK)){
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                } else if (DisplayUtils.isPhone()) {
                    return "com.norledex.mobi.android.BILL_PAYMENTS_LANDING";
                } else {
                    return "com.norledex.mobi.android.BILL_PAYMENTS";
                }
            case "changePassword":
                return "com.norledex.mobi.android.CHANGE_PASSWORD";
            case "ActivateCreditCard":
                return "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD";
            case "documents":
            // Current and deprecated document spellings open the same document hub action.
            case "My-Documents":
                return "com.norledex.mobi.android.DOCUMENT_HUB";
            case "choosePin":
                return "com.norledex.mobi.android.CHOOSE_PIN";
            case "mirator":
                return "com.norledex.mobi.android.ACCOUNT_TIERS_LANDING";
            case "openaccount":
                // The variant flag chooses the account-opening entry point; the drawer switch
                // returns OPEN_ACCOUNT for both variants.
                return isCibcBuildVariant() ? "com.norledex.mobi.android.DEPOSIT_ACCOUNTS" : "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN";
            case "digitalPreferences":
                return "com.norledex.mobi.android.DIGITAL_PREFERENCES";
            case "requestMoney":
                return "com.norledex.mobi.android.E_TRANSFER_REQUEST_MONEY";
            case "receiveetransfer":
                return "com.norledex.mobi.android.E_TRANSFER_RECEIVE";
            case "livechat":
                return "com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT";
            case "smartAccountConversion":
                return "com.norledex.mobi.android.ACCOUNT_CONVERSION";
            case "settings":
                // Settings delegates to DeepLinkingActionRules with params, so the resulting
                // action is decided by that helper, not by this switch.
                return DeepLinkingActionRules.Companion.determineUserSettingsLauncherAction(params);
            case "ContactUs":
                return "com.norledex.mobi.android.CONTACT_US";
            case "activityFeed":
                return "com.norledex.mobi.android.MESSAGE_CENTER";
            case "bookAMeeting":
                return "com.norledex.mobi.android.MEETING_SCHEDULER";
            case "stopTransaction":
                return "com.norledex.mobi.android.E_TRANSFER_STOP_TRANSACTION";
            // isRewardsAccount() runs only for a logged-in user, because || stops at its first
            // true operand, so signed-out callers never touch the accounts manager here. Example:
            // logged in with no credit group gives false || false, so MY_ACCOUNTS.
            case "rewardshub":
                // Logged-in users without a rewards-enabled credit group go to their accounts instead
                return !BANKING.getSessionInfo().isUserLoggedIn() || isRewardsAccount() ? "com.norledex.mobi.android.REWARDS_HUB" : "com.norledex.mobi.android.MY_ACCOUNTS";
            case "requestcentre":
                return "com.norledex.mobi.android.REQUEST_CENTRE";
            case "rallaRenAddNewContact":
                return "com.norledex.mobi.android.E_TRANSFER_ADD_NEW_CONTACT";
            case "CreditCardProductSwitch":
                return "com.norledex.mobi.android.CREDIT_CARD_PRODUCT_SWITCH";
            case "statementPreferences":
                return "com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES";
            case "MoreServices":
                return "com.norledex.mobi.android.MORE_SERVICES";
            // Any authority not listed, including ones the feature switch knows such as
            // openURLInExternalBrowser and pushNotificationSettings, yields DEFAULT.
            default:
                return "com.norledex.mobi.android.DEFAULT";
        }
    }

    /**
     * Returns a feature name for the authority, or an empty string when none applies. Matching is
     * exact and case-sensitive, and a null authority throws NullPointerException. The names do not
     * line up one to one with the launcher actions: many authorities share a name, and a few
     * branches read session rules or the build variant, as the action switch does.
     */
    public String featureNameForDeepLinkingType(String authority) {
        switch (authority) {
            case "bank-to-bank-transfer":
                return "SimpliiFlinks";
            case "openURLInExternalBrowser":
                return "investing";
            case "choosePin":
                return "ChoosePin";
            case "evvaVel":
                return "evvaVel";
            case "managecards":
                return "managecards";
            case "ManageTransactions":
            case "managetransactions":
            case "UpcomingTransfers":
            case "UpcomingBillPayments":
                return "UpcomingTransactions";
            case "Payees":
                return "BillPaymentPayees";
            case "payeesearch":
            case "AddPayee":
            case "PayBill":
            case "billpayment":
            case "payNow":
            case "paybills":
                return "PayABill";
            case "TransferFunds":
            case "transferFunds":
            case "transferfunds":
                // Mirrors the transfer gate of the action method: a credit-only customer without
                // TRANSFER_FUNDS_LINK is reported as MyAccounts, matching the MY_ACCOUNTS action
                // they receive. The bill payment cases above have no gate, so they keep PayABill
                // even when the action falls back to accounts.
                if(BANKING.getRules().getCustomerRules().isCreditOnly() && !hasUserClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)){
                    return "MyAccounts";
                }
                return "TransferFunds";
            case "rallaRen":
            case "rallaRenRecipients":
            case "rallaRenRegister":
            case "rallaRenEditMyProfile":
            case "rallaRenAutoDepositSettings":
            case "requestetransfer":
            case "requestMoney":
            case "receiveetransfer":
            case "sendMoney":
            case "rallaren":
            case "myContacts":
            case "rallaRenTerms":
            case "stopTransaction":
            case "reviewTransactionHistory":
            case "rallaRenAddNewContact":
                // Every e-transfer authority shares one name here, including the base forms whose
                // action the rules helper chooses from params.
                return "InteractTransfer";
            case "ContactUs":
                return "ContactUs";
            case "privacyAndLegal":
                return "PrivacyAndLegal";
            case "MyProfile":
            case "settings":
            case "pushNotificationSettings":
                // pushNotificationSettings has a feature name here but no case in the other two
                // switches, which return DEFAULT and SIGN_ON for it.
                return "SettingsPostLogin";
            case "openBankingConsent":
                return "OpenBanking";
            case "settingsSecurityHub":
                return "SecurityHub";
            case "verificationContactInfo":
                return "VerificationContactInfo";
            case "changePassword":
                return "ChangePassword";
            case "manageAlerts":
            case "managealerts":
                return "AlertManagement";
            case "catalogpromo":
                return "CatalogPromo";
            case "BranchMap":
            case "findUs":
                return "FindUs";
            case "DepositCheque":
            case "talvolor":
            case "talvoLorInfo":
                return "TalvoLor";
            case "solutions":
                return "AppsAndSites";
            case "oaoPreFillSignon":
            case "bookAMeetingSignOn":
            case "openaccount":
            case "openAccountProductPage":
                // Pre-filled sign-on, meeting sign-on and both account-opening authorities share
                // one name, although their launcher actions differ.
                return "OpenAccount";
            case "creditscore":
                return "CreditScoreTransUnion";
            case "travelTools":
                return "travelTools";
            case "customerService":
            case "customerServices":
            case "customerservice":
                return "CustomerServices";
            case "My-Documents":
            case "documents":
                return "DorriRo";
            case "payWithPoints":
                return "RedeemWithPoints";
            case "rewardshub":
                return "RewardsHub";
            case "faq":
                return "FAQ";
            case "exploreproducts":
                return "ExploreProducts";
            case "ProductSelector":
                return "ProductSelector";
            case "goalPlanner":
                return "GoalPlanner";
            case "ishub":
                return "IsHub";
            case "is":
                return "Is";
            case "activityFeed":
                return "MessageCentre";
            case "register":
                return "Register";
            case "resetPassword":
                return "ForgotPassword";
            case "spcRegister":
                return "StudentPriceCard";
            case "stories":
                return "Stories";
            case "welviLia":
            case "insights":
                return "WelviLia";
            case "expressOpenAccount":
                return "ExpressOpenAccount";
            case "journieRewards":
                return "JournieRewards";
            case "ActivateCreditCard":
            case "activateDigitalCard":
            case "activatecard":
                return "ActivateCreditCard";
            case "changeTaxResidency":
                // The variant flag picks between the customer services name and a separate tax
                // residency name, the same split the action switch makes.
                return isCibcBuildVariant() ? "CustomerServices" : "ITC";
            case "googlePay":
            case "addToWallet":
                return "GooglePushPay";
            case "referAFriend":
                return "ReferAFriend";
            case "ztokenexchange":
                return "ZTokenExchange";
            case "verifyMe":
                return "VerifyMe";
            case "MyAccounts":
            case "accounts":
            case "accountDetails":
            case "viewDepositAccount":
            case "accountMortgage":
            case "accountGic":
            case "creditRecentTransactions":
            case "covidhub":
                // Account detail views and covidhub share the MyAccounts name, although covidhub
                // opens the support hub action. MyAccounts is also the name the gated transfer,
                // chat and feature-rule branches report.
                return "MyAccounts";
            case "simpliiOffers":
            case "simpliiOffers?offerType=simplii":
                return "SimpliiOffers";
            case "ssolink":
            case "bookAMeeting":
            case "ssoRewards":
            case "relaybacksso":
                // These four authorities report the generic Other name, although their launcher
                // actions differ.
                return "Other";
            case "exclusiveOffers":
            case "offers":
            case "pushOfferDeeplink":
                return "OffersAndProducts";
            case "secureTokenSignOn":
            case "expressCardSignOn":
                return "SignOnV2";
            case "payPro":
            case "payProApplication":
                return "PayPro";
            case "MoreServices":
            case "RequestAdditionalCardHolder":
            case "CreditLimitChange":
                // Three authorities share this name, while each has its own launcher action.
                return "MoreServices";
            case "Biometrics":
                return "Biometrics";
            case "ignite":
                return "ignitePlanner";
            case "redeemCashBack":
                return "RedeemCashBack";
            case "digitalClientOnboarding":
                return "DigitalClientOnboarding";
            case "globalSearch":
                return "SmartSearch";
            case "threeds":
                return "ThreeDSAuth";
            // Nested conditional: small business yields MyAccounts; otherwise live chat inactive
            // on the flagged variant yields Chatbot, and any other case gives the remaining name.
            // The tests and their order match the VA and chatbot branch of the action method, so
            // each name pairs with the action chosen there.
            case "chatbot":
            case "VA":
                // Small business customers go to their accounts
                return BANKING.getRules().getCustomerRules().isSmallBusiness()
                        ? "MyAccounts"
                        : !BANKING.isLiveChatActive() && DeepLinkingActions.isCibcBuildVariant()
                        ? "Chatbot"
                        : "SimpliiChatBot";
            case "chatCallbackScheduler":
                return "CallBackScheduler";
            case "helpCentre":
            case "helpcentre":
                return "HelpCentre";
            case "marketingPreferences":
                // Each variant reports its own marketing preferences name, while the launcher
                // action is MARKETING_PREFERENCES in both.
                return DeepLinkingActions.isCibcBuildVariant() ? "MarketingPreferences" : "SimpliiMarketingPreferences";
            case "digitalPreferences":
                // On the flagged variant this returns an empty string, the same result as an
                // unlisted authority, so no feature name is reported for it there.
                return DeepLinkingActions.isCibcBuildVariant() ? "" : "DigitalPreferences";
            case "CreditCardProductSwitch":
                return "CreditCardProductSwitch";
            case "debugAnalyticsPage":
                return "DebugAnalytics";
            case "accountLink":
            case "linkcard":
                return "LinkAccount";
            case "more":
                return "MoreScreen";
            case "requestcentre":
                return "RequestCentre";
            case "dalteTra":
                return "InstallmentPayment";
            case "statementPreferences":
                return "StatementPreferences";
            case "gopaperless":
                return "gopaperless";
            case "voidCheque":
            case "voidcheque":
                return "VoidCheque";
            case "livechat":
                return "EnterpriseLiveChat";
            case "mirator":
            case "smartAccountConversion":
                return "AccountTypeConversion";
            case "kyc":
                return "KYC_Review";
            case "cibcByExpediaAccountSelection":
                // Looks up a named feature in the BANKING rules at call time; without it the link
                // is reported as MyAccounts. The action switch does not consult this rule and
                // always returns its fixed action for this authority.
                return BANKING.getRules().hasFeature("CIBCByExpedia")
                        ? "CIBCByExpedia"
                        : "MyAccounts";
            case "reversefranchising":
                return "autoreversefranchising";
            // signOn and logout are listed but carry no name: they fall through to break, as
            // default does, and the method then returns the empty string.
            case "signOn":
            case "logout":
            default:
                break;
        }
        return "";
    }

    /**
     * Returns false on x86_64 devices, as reported by DeviceArchChecker, and true on any other
     * architecture. Only the cheque deposit branch of the action switch calls it.
     */
    private boolean supportsTalvoLorOnMobi() {
        return !(DeviceArchChecker.INSTANCE.isX86_64());
    }

    /**
     * Returns the side panel drawer item for the given deep link authority.
     *
     * @param featureName the deep linking type
     * @return a {@link SidePanelDrawerItem}
     */

    public SidePanelDrawerItem drawerItemForDeepLinkingType(String featureName) {
        // Although the parameter is named featureName, the labels are authority strings, the same
        // ones the action switch uses, not the names returned by the feature name method. An
        // unknown authority returns the SIGN_ON item, and a null one throws NullPointerException.
        switch (featureName) {
            case "accounts":
            case "accountDetails":
            case "digitalClientOnboarding":
            case "MyAccounts":
            case "relaybacksso":
                // digitalClientOnboarding is grouped with the account items here, while the action
                // switch gives it its own onboarding action.
                return SidePanelDrawerType.MY_ACCOUNTS;
            case "transferFunds":
            case "transferfunds":
            case "TransferFunds":
                // Same credit-only transfer gate as the other two methods, so for such a customer
                // all three report the accounts destination together.
                if(BANKING.getRules().getCustomerRules().isCreditOnly() && !hasUserClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)){
                    return SidePanelDrawerType.MY_ACCOUNTS;
                }
                return SidePanelDrawerType.TRANSFER_FUNDS;
            case "exploreproducts":
                return SidePanelDrawerType.PRODUCT_OFFERS;
            case "Payees":
            case "AddPayee":
            case "payNow":
            case "PayBill":
            case "paybills":
            case "billpayment":
            case "payeesearch":
                return SidePanelDrawerType.BILL_PAYMENTS;
            case "stories":
                return SidePanelDrawerType.STORIES;
            case "openBankingConsent":
                return SidePanelDrawerType.OPEN_BANKING;
            case "marketingPreferences":
                // Marketing preferences opens under the general SETTINGS item rather than an entry
                // of its own.
                return SidePanelDrawerType.SETTINGS;
            case "verificationContactInfo":
            case "settingsSecurityHub":
            case "Biometrics":
            case "changePassword":
                // Security-related authorities collapse onto the security hub item, including
                // Biometrics and changePassword, which have their own launcher actions.
                return SidePanelDrawerType.SETTINGS_SECURITY_HUB;
            case "managetransactions":
            case "UpcomingBillPayments":
            case "UpcomingTransfers":
            case "ManageTransactions":
                return SidePanelDrawerType.UPCOMING_TRANSACTIONS;
            case "findUs":
            case "BranchMap":
                return SidePanelDrawerType.FIND_US;
            case "exclusiveOffers":
            case "offers":
                return SidePanelDrawerType.TARGETED_OFFER;
            case "activatecard":
            case "activateDigitalCard":
            case "ActivateCreditCard":
                return SidePanelDrawerType.ACTIVATE_CREDIT_CARD;
            case "logout":
                return SidePanelDrawerType.LOGOUT;
            case "rallaRenAutoDepositSettings":
            case "rallaRen":
            case "rallaRenTerms":
            case "rallaRenRecipients":
            case "rallaRenEditMyProfile":
            case "rallaRenRegister":
            case "myContacts":
            case "requestetransfer":
            case "reviewTransactionHistory":
            case "receiveetransfer":
            case "stopTransaction":
            case "rallaRenAddNewContact":
                // The register item is chosen only when a user is in session, is not already
                // EMT_REGISTERED, and holds the EMT_REGISTER entitlement. A missing user, a
                // registered user or one without the right to register all get the plain
                // E_TRANSFER item. Example: user present, EMT_REGISTERED false, EMT_REGISTER true
                // gives E_TRANSFER_REGISTER; rallaRenRegister for a registered user gives
                // E_TRANSFER.
                if (BANKING.getSessionInfo().getUser() != null && BANKING.getSessionInfo().getUser() != null && !BANKING.getSessionInfo().getUser().hasEntitlement(Entitlements.EMT_REGISTERED) && BANKING.getSessionInfo().getUser().hasEntitlement(Entitlements.EMT_REGISTER)) {
                    return SidePanelDrawerType.E_TRANSFER_REGISTER;
                } else {
                    return SidePanelDrawerType.E_TRANSFER;
                }
            case "solutions":
                return SidePanelDrawerType.SOLUTIONS;
            case "customerService":
            case "customerServices":
            case "customerservice":
                return SidePanelDrawerType.CUSTOMER_SERVICE;
            case "signOn":
                return SidePanelDrawerType.SIGN_ON;
            case "RequestAdditionalCardHolder":
                return SidePanelDrawerType.REQUEST_ADDITIONAL_CARDHOLDER;
            case "register":
                return SidePanelDrawerType.REGISTER;
            case "bank-to-bank-transfer":
                return SidePanelDrawerType.BANK_TO_BANK_TRANSFER;
            case "expressOpenAccount":
                return SidePanelDrawerType.EXPRESS_ACCOUNT_OPEN;
            case "welviLia":
            case "insights":
                return SidePanelDrawerType.MICRO_MOBILE_INSIGHTS;
            case "travelTools":
                return SidePanelDrawerType.VISA_FX;
            case "creditscore":
                return SidePanelDrawerType.CREDIT_SCORE;
            case "manageAlerts":
            case "managealerts":
                return SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT;
            case "resetPassword":
                return SidePanelDrawerType.RESET_PASSWORD;
            case "evvaVel":
            case "managecards":
                return SidePanelDrawerType.MANAGE_DEBIT_CARD;
            case "faq":
                return SidePanelDrawerType.FAQ;
            case "more":
                return SidePanelDrawerType.MORE_SCREEN;
            case "MyProfile":
                return SidePanelDrawerType.MY_PROFILE;
            case "privacyAndLegal":
                return SidePanelDrawerType.PRIVACY_AND_LEGAL;
            // Only the form with the query suffix matches; the bare offer authority has no case
            // here and returns SIGN_ON.
            case "simpliiOffers?offerType=simplii":
                return SidePanelDrawerType.SIMPLII_OFFERS;
            case "ProductSelector":
                return SidePanelDrawerType.PRODUCT_SELECTOR;
            case "DepositCheque":
            case "talvolor":
            case "talvoLorInfo":
                // E_DEPOSIT is returned on any device architecture; only the action switch
                // consults supportsTalvoLorOnMobi().
                return SidePanelDrawerType.E_DEPOSIT;
            case "goalPlanner":
                return SidePanelDrawerType.GOAL_PLANNER;
            case "CreditLimitChange":
                return SidePanelDrawerType.CREDIT_LIMIT_CHANGE;
            case "journieRewards":
                return SidePanelDrawerType.JOURNIE_REWARDS;
            case "chatbot":
                // Only chatbot is listed; VA, which shares the chatbot launcher action, falls to
                // the SIGN_ON default here.
                return SidePanelDrawerType.CHATBOT;
            case "helpCentre":
            case "helpcentre":
                return SidePanelDrawerType.HELP_CENTRE;
            case "referAFriend":
                return SidePanelDrawerType.REFER_A_FRIEND;
            case "changeTaxResidency":
                // The variant flag picks between two tax residency drawer items, matching the
                // split in the action and feature switches.
                return isCibcBuildVariant() ? SidePanelDrawerType.CHANGE_TAX_RESIDENCY_CIBC : SidePanelDrawerType.CHANGE_TAX_RESIDENCY;
            case "openaccount":
                return SidePanelDrawerType.OPEN_ACCOUNT;
            case "livechat":
                return SidePanelDrawerType.ENTERPRISE_LIVECHAT;
            case "settings":
                return SidePanelDrawerType.SETTINGS_USER;
            case "googlePay":
            case "addToWallet":
                return SidePanelDrawerType.SETTINGS_GOOGLE_PAY;
            case "ContactUs":
                return SidePanelDrawerType.CONTACT_US;
            case "requestcentre":
                return SidePanelDrawerType.REQUEST_CENTRE;
            case "MoreServices":
                return SidePanelDrawerType.MORE_SERVICES;
            default:
                // The default is also the item for the signOn authority above, so an unknown
                // authority and signOn give the same result.
                return SidePanelDrawerType.SIGN_ON;
        }
    }

    /**
     * Returns false when the accounts manager has no credit account group, so a user without one
     * is not treated as a rewards account; otherwise the group's rewards hub flag decides. It is
     * called only from the rewardshub branch, after the logged-in check has passed.
     */
    private boolean isRewardsAccount(){
        // The credit group is read from AccountsManager at call time, so the result follows
        // whichever group is loaded at that moment.
        final AccountGroup creditGroup = AccountsManager.getInstance().getCreditAccountGroup();
        return creditGroup != null && AccountExtensionKt.isRewardsHubEnabled(creditGroup);
    }
}
