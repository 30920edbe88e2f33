/*
 * Defines the string actions that name each screen or flow the launcher can be asked to open, and
 * classifies an action by whether it may run after sign-on, before sign-on, or both. Most values
 * share one namespace prefix followed by an upper-case key, though several keys differ from their
 * constant's name. The two classifiers are independent switches: an action can match both, one, or
 * neither, so neither result implies the other. Both compare exact, case-sensitive strings, and
 * isPreSignOn alone also reads a boolean resource at call time for one action.
 */
package com.norledex.android.mobi.banking;

import android.provider.Settings;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * Holds only static constants and static methods, with no instance state; each constant is a
 * compile-time String constant, which is what lets it appear as a case label in the switches
 * below.
 */
public class LauncherActions
{
    /**
     * DEFAULT is listed in both classifiers, so it counts as valid before and after sign-on; the
     * post-sign-on switch matches it through a literal string rather than this constant, so
     * changing the value here without editing that literal would drop it from the post-sign-on set
     * while keeping it in the pre-sign-on set.
     */
    public static final String DEFAULT = "com.norledex.mobi.android.DEFAULT";
    /**
     * WELCOME_SCREEN and SIGN_ON appear only in isPreSignOn, so isPostSignOn returns false for
     * both.
     */
    public static final String WELCOME_SCREEN = "com.norledex.mobi.android.WELCOME";
    public static final String SIGN_ON = "com.norledex.mobi.android.SIGN_ON";
    public static final String ACCOUNT_DETAILS_CREDIT_CARD = "com.norledex.mobi.android.ACCOUNT_DETAILS_CREDIT_CARD";
    public static final String ACTIVATE_CREDIT_CARD = "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD";
    public static final String MANAGE_CARDS = "com.norledex.mobi.android.MANAGE_CARDS";
    public static final String AUTOPAY = "com.norledex.mobi.android.AUTOPAY";
    public static final String E_TRANSFER = "com.norledex.mobi.android.E_TRANSFER";
    public static final String E_TRANSFER_REGISTER = "com.norledex.mobi.android.E_TRANSFER_REGISTER";
    public static final String E_TRANSFER_MY_CONTACTS = "com.norledex.mobi.android.E_TRANSFER_MY_CONTACTS";
    public static final String E_TRANSFER_SEND_MONEY = "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY";
    public static final String E_TRANSFER_REQUEST_MONEY = "com.norledex.mobi.android.E_TRANSFER_REQUEST_MONEY";
    public static final String E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY = "com.norledex.mobi.android.E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY";
    public static final String E_TRANSFER_EDIT_MY_PROFILE = "com.norledex.mobi.android.E_TRANSFER_EDIT_MY_PROFILE";
    public static final String E_TRANSFER_AUTODEPOSIT_SETTINGS = "com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS";
    public static final String E_TRANSFER_RECEIVE = "com.norledex.mobi.android.E_TRANSFER_RECEIVE";
    public static final String E_TRANSFER_ADD_NEW_CONTACT = "com.norledex.mobi.android.E_TRANSFER_ADD_NEW_CONTACT";
    public static final String E_TRANSFER_TERMS = "com.norledex.mobi.android.E_TRANSFER_TERMS";
    public static final String E_TRANSFER_FULFILL_MONEY_REQUEST = "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST";
    public static final String E_TRANSFER_STOP_TRANSACTION = "com.norledex.mobi.android.E_TRANSFER_STOP_TRANSACTION";
    public static final String FAQ = "com.norledex.mobi.android.FAQ";
    public static final String TRANSFER_FUNDS = "com.norledex.mobi.android.TRANSFER_FUNDS";
    public static final String BANK_TO_BANK_TRANSFER = "com.norledex.mobi.android.BANK_TO_BANK_TRANSFER";
    public static final String MY_ACCOUNTS = "com.norledex.mobi.android.MY_ACCOUNTS";
    /**
     * The values for GIC and MORTGAGE carry an ACCOUNT_DETAILS_ key, not their constant names;
     * only the mortgage value appears in isPostSignOn, and neither appears in isPreSignOn, so the
     * GIC action is rejected by both.
     */
    public static final String GIC = "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC";
    public static final String MORTGAGE = "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE";
    public static final String CHANGE_STATEMENT_PREFERENCES = "com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES";
    public static final String BILL_PAYMENTS = "com.norledex.mobi.android.BILL_PAYMENTS";
    /**
     * The value ends in PAYEES rather than BILL_PAYMENTS_PAYEES; the literal PAYEES case in
     * isPostSignOn is what matches this constant.
     */
    public static final String BILL_PAYMENTS_PAYEES = "com.norledex.mobi.android.PAYEES";
    public static final String SIMPLII_ACCOUNT_OPEN = "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN";
    public static final String EXPRESS_ACCOUNT_OPENING = "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING";
    /**
     * WEBVIEW's value uses a longer key than its name; isPostSignOn matches it by that literal and
     * isPreSignOn by this constant, so it passes both checks.
     */
    public static final String WEBVIEW = "com.norledex.mobi.android.EMBER_WEBVIEW";
    public static final String WEB_ACTIVITY = "com.norledex.mobi.android.WEB_ACTIVITY";
    public static final String AUTHENTICATED_CHROME_TAB = "com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB";
    public static final String UNAUTHENTICATED_CHROME_TAB = "com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB";
    public static final String TCM_OFFERS = "com.norledex.mobi.android.TCM_OFFERS";
    public static final String CREDIT_SCORE = "com.norledex.mobi.android.CREDIT_SCORE";
    public static final String LOGOUT = "com.norledex.mobi.android.LOGOUT";
    /**
     * FORGOT_PASSWORD and REGISTER are accepted only by isPreSignOn.
     */
    public static final String FORGOT_PASSWORD = "com.norledex.mobi.android.FORGOT_PASSWORD";
    public static final String BRAND_COM = "com.norledex.mobi.android.BRAND_COM";
    public static final String REGISTER = "com.norledex.mobi.android.REGISTER";
    public static final String OAO_PRE_FILL_SIGN_ON = "com.norledex.mobi.android.OAO_PRE_FILL_SIGN_ON";
    public static final String SETTINGS = "com.norledex.mobi.android.SETTINGS";
    public static final String PRIVACY_AND_LEGAL = "com.norledex.mobi.android.PRIVACY_AND_LEGAL";
    public static final String LEGAL = "com.norledex.mobi.android.LEGAL";
    public static final String HELP_CENTRE = "com.norledex.mobi.android.HELP_CENTRE";
    public static final String DEBUG = "com.norledex.mobi.android.DEBUG";
    public static final String PRODUCT_OFFERS = "com.norledex.mobi.android.PRODUCT_OFFERS";
    public static final String DEPOSIT_ACCOUNTS = "com.norledex.mobi.android.DEPOSIT_ACCOUNTS";
    public static final String E_DEPOSIT = "com.norledex.mobi.android.E_DEPOSIT";
    public static final String CHANGE_PASSWORD = "com.norledex.mobi.android.CHANGE_PASSWORD";
    public static final String CONTACT_US = "com.norledex.mobi.android.CONTACT_US";
    public static final String FIND_US = "com.norledex.mobi.android.FIND_US";
    public static final String SIMPLII_OFFERS = "com.norledex.mobi.android.SIMPLII_OFFERS";
    public static final String SIMPLII_ACCOUNT_OPEN_PRODUCT_PAGE = "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN_PRODUCT_PAGE";
    /**
     * SIGN_ON_V2 is a separate value from SIGN_ON: it appears in neither switch, so both
     * classifiers return false for it even though SIGN_ON is a pre-sign-on action.
     */
    public static final String SIGN_ON_V2 = "com.norledex.mobi.android.SIGN_ON_V2";
    public static final String REQUEST_CENTRE = "com.norledex.mobi.android.REQUEST_CENTRE";
    public static final String CHOOSE_PIN = "com.norledex.mobi.android.CHOOSE_PIN";
    public static final String SMART_SEARCH = "com.norledex.mobi.android.SMART_SEARCH";
    public static final String LINK_ACCOUNT = "com.norledex.mobi.android.LINK_ACCOUNT";
    public static final String STORIES = "com.norledex.mobi.android.STORIES";
    public static final String KNOW_YOUR_CUSTOMER = "com.norledex.mobi.android.KNOW_YOUR_CUSTOMER";
    public static final String UPCOMING_TRANSACTIONS = "com.norledex.mobi.android.UPCOMING_TRANSACTIONS";
    public static final String CATALOG_PROMO = "com.norledex.mobi.android.CATALOG_PROMO";
    public static final String CHANGE_TAX_RESIDENCY_CIBC = "com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC";
    public static final String SOLUTIONS = "com.norledex.mobi.android.SOLUTIONS";
    public static final String REWARDS_HUB = "com.norledex.mobi.android.REWARDS_HUB";
    public static final String SSO_LINK = "com.norledex.mobi.android.SSO_LINK";
    /**
     * These two push-notification values have no namespace prefix, unlike the surrounding actions,
     * and neither is listed in either classifier, so both return false for them.
     */
    public static final String DEFAULT_PUSH_NOTIFICATION_OPENED = "DEFAULT_PUSH_NOTIFICATION_OPENED";
    public static final String DEFAULT_PUSH_NOTIFICATION_RECEIVED = "DEFAULT_PUSH_NOTIFICATION_RECEIVED";
    public static final String DOCUMENT_HUB = "com.norledex.mobi.android.DOCUMENT_HUB";
    public static final String STATUS_HUB = "com.norledex.mobi.android.STATUS_HUB";
    public static final String IMPERIAL_SERVICE_HUB = "com.norledex.mobi.android.IMPERIAL_SERVICE_HUB";
    public static final String GO_PAPERLESS = "com.norledex.mobi.android.GO_PAPERLESS";
    public static final String CALLBACK_SCHEDULE = "com.norledex.mobi.android.CHAT_CALLBACK_SCHEDULER";
    public static final String SUPPORT_HUB = "com.norledex.mobi.android.SUPPORT_HUB";
    public static final String INSTALLMENT_PAYMENTS = "com.norledex.mobi.android.INSTALLMENT_PAYMENTS";
    public static final String ACTIVATE_DIGITAL_CARD = "com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD";
    public static final String BILL_PAYMENTS_LANDING = "com.norledex.mobi.android.BILL_PAYMENTS_LANDING";
    public static final String CREDIT_CARD_PRODUCT_SWITCH = "com.norledex.mobi.android.CREDIT_CARD_PRODUCT_SWITCH";
    public static final String GOAL_PLANNER = "com.norledex.mobi.android.GOAL_PLANNER";
    public static final String SETTINGS_SECURITY_HUB = "com.norledex.mobi.android.SETTINGS_SECURITY_HUB";
    public static final String Z_TOKEN_EXCHANGE = "com.norledex.mobi.android.Z_TOKEN_EXCHANGE";
    public static final String CREDIT_LIMIT_CHANGE = "com.norledex.mobi.android.CREDIT_LIMIT_CHANGE";
    public static final String REFER_A_FRIEND = "com.norledex.mobi.android.REFER_A_FRIEND";
    public static final String SAVINGS_GOALS = "com.norledex.mobi.android.SAVINGS_GOALS";
    public static final String MY_SAVINGS_GOALS = "com.norledex.mobi.android.MY_SAVINGS_GOALS";
    public static final String REDEEM_CASH_BACK = "com.norledex.mobi.android.REDEEM_CASH_BACK";
    public static final String IMPERIAL_SERVICE = "com.norledex.mobi.android.IMPERIAL_SERVICE";
    public static final String BIOMETRICS = "com.norledex.mobi.android.BIOMETRICS";
    public static final String DIGITAL_CLIENT_ONBOARDING = "com.norledex.mobi.android.DIGITAL_CLIENT_ONBOARDING";
    public static final String REQUEST_ADDITIONAL_CARDHOLDER = "com.norledex.mobi.android.REQUEST_ADDITIONAL_CARDHOLDER";
    public static final String ADD_TO_WALLET = "com.norledex.mobi.android.ADD_TO_WALLET";
    /**
     * The value ends in DEBUG_ANALYTICS, distinct from DEBUG; the DEBUG case in isPreSignOn does
     * not match it, and no other case in either switch does.
     */
    public static final String DEBUG_ANALYTICS_PAGE = "com.norledex.mobi.android.DEBUG_ANALYTICS";
    public static final String VISA_FX = "com.norledex.mobi.android.VISA_FX";
    public static final String FINGERPRINT = "com.norledex.mobi.android.FINGERPRINT";
    public static final String SECURITY_GUARANTEE = "com.norledex.mobi.android.SECURITY_GUARANTEE";
    public static final String ENTERPRISE_LIVE_CHAT = "com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT";
    public static final String IGNITE = "com.norledex.mobi.android.IGNITE";
    public static final String MY_PROFILE = "com.norledex.mobi.android.MY_PROFILE";
    public static final String PRODUCT_SELECTOR = "com.norledex.mobi.android.PRODUCT_SELECTOR";
    public static final String AUTO_REVERSE_FRANCHISING = "com.norledex.mobi.android.AUTO_REVERSE_FRANCHISING";
    public static final String DIGITAL_PREFERENCES = "com.norledex.mobi.android.DIGITAL_PREFERENCES";
    public static final String MESSAGE_CENTER = "com.norledex.mobi.android.MESSAGE_CENTER";
    public static final String TARGETED_OFFER = "com.norledex.mobi.android.TARGETED_OFFER";
    public static final String TRANSACTION_ALERT_ONBOARDING = "com.norledex.mobi.android.TRANSACTION_ALERT_ONBOARDING";
    /**
     * OTVC, OTVC_PUSH_STATUS and OTVC_V2 are three distinct values, and none of them is listed in
     * either switch.
     */
    public static final String OTVC = "com.norledex.mobi.android.OTVC";
    public static final String OTVC_PUSH_STATUS = "com.norledex.mobi.android.OTVC_PUSH_STATUS";
    public static final String MORE_SCREEN = "com.norledex.mobi.android.MORE_SCREEN";
    public static final String MORE_SERVICES = "com.norledex.mobi.android.MORE_SERVICES";
    public static final String MANAGE_ALERTS = "com.norledex.mobi.android.MANAGE_ALERTS";
    public static final String NICKNAME = "com.norledex.mobi.android.NICKNAME";
    public static final String CUSTOMER_SERVICE = "com.norledex.mobi.android.CUSTOMER_SERVICE";
    public static final String MARKETING_PREFERENCES = "com.norledex.mobi.android.MARKETING_PREFERENCES";
    /**
     * The value nests an MX_REGISTRATION key after a SETTINGS segment, yet it is a distinct
     * string: switch matching is whole-string equality, so it hits the MX_REGISTRATION case in
     * isPostSignOn and never the SETTINGS case in isPreSignOn.
     */
    public static final String MX_REGISTRATION = "com.norledex.mobi.android.SETTINGS.MX_REGISTRATION";
    public static final String MEETING_SCHEDULER = "com.norledex.mobi.android.MEETING_SCHEDULER";
    /**
     * The value keeps a hyphen that the identifier omits; matching in isPostSignOn uses the
     * hyphenated value.
     */
    public static final String CAMLRCDCC = "com.norledex.mobi.android.CAMLR-CDCC";
    public static final String SETTINGS_USER = "com.norledex.mobi.android.SETTINGS_USER";
    public static final String MERCHANT_INFO = "com.norledex.mobi.android.MERCHANT_INFO";
    public static final String OTVC_V2 = "com.norledex.mobi.android.OTVC_V2";
    public static final String CHAT = "com.norledex.mobi.android.CHAT";
    public static final String VERIFICATION_CONTACT_INFO = "com.norledex.mobi.android.VERIFICATION_CONTACT_INFO";
    public static final String JOURNIE_REWARDS = "com.norledex.mobi.android.JOURNIE_REWARDS";
    public static final String OMNI_CHAT = "com.norledex.mobi.android.OMNI_CHAT";
    public static final String VERIFY_ME_SIGNON = "com.norledex.mobi.android.VERIFY_ME_SIGNON";
    public static final String VERIFY_ME_DIGITAL_ASSETS = "com.norledex.mobi.android.VERIFY_ME_DIGITAL_ASSETS";
    public static final String ACCOUNT_TIERS_LANDING = "com.norledex.mobi.android.ACCOUNT_TIERS_LANDING";
    public static final String CIBC_BY_EXPEDIA = "com.norledex.mobi.android.CIBC_BY_EXPEDIA";
    /**
     * Unlike its neighbours, the key here is mixed case; comparisons are case-sensitive, so an
     * incoming action spelled fully in upper case would fall to the default branch in both
     * switches. THREE_DS is in both lists, so the exact value passes either check.
     */
    public static final String THREE_DS = "com.norledex.mobi.android.ThreeDs";
    public static final String PAY_PRO_APPLICATION = "com.norledex.mobi.android.PAY_PRO_APPLICATION";
    /**
     * THREE_DS_TRANSACTIONS is a separate value from THREE_DS and is listed in neither switch.
     */
    public static final String THREE_DS_TRANSACTIONS = "com.norledex.mobi.android.THREE_DS_TRANSACTIONS";
    public static final String PAY_PRO_OFFER = "com.norledex.mobi.android.PAY_PRO_OFFER";

    public static final String MICRO_MOBILE_INSIGHTS = "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS";
    public static final String ACCOUNT_CONVERSION = "com.norledex.mobi.android.ACCOUNT_CONVERSION";
    public static final String OPEN_BANKING = "com.norledex.mobi.android.OPEN_BANKING";
    /**
     * Reuses the platform's application-notification-settings action, so this value lies outside
     * the namespace of the other actions and is not handled by either classifier.
     */
    public static final String PUSH_NOTIFICATION_PHONE_SETTINGS = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
    /**
     * VOID_CHEQUE is matched in isPostSignOn by a literal string, not by this constant.
     */
    public static final String VOID_CHEQUE = "com.norledex.mobi.android.VOID_CHEQUE";

    /**
     * FAQ_MODULE has a QUESTIONS key and is a different action from FAQ: it is post-sign-on only,
     * whereas FAQ is accepted by both classifiers.
     */
    public static final String FAQ_MODULE = "com.norledex.mobi.android.QUESTIONS";

    // check if action is a post sign on action
    public static boolean isPostSignOn(@NonNull String action) {
        // Java's switch on a String compares by hashCode and then equals, so matching is exact and
        // case-sensitive, and a null action throws NullPointerException here despite @NonNull,
        // which only informs tooling. Adding a label whose value equals one already present,
        // whether written as a literal or a constant, fails to compile because duplicate case
        // labels are rejected.
        switch (action) {
            // Labels from here down to DOCUMENT_HUB are string literals equal to constants
            // declared above; they match the same values only while the literals and constants
            // stay identical, since the compiler does not link them.
            case "com.norledex.mobi.android.DEFAULT":
            case "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE":
            case "com.norledex.mobi.android.E_TRANSFER":
            case "com.norledex.mobi.android.E_TRANSFER_REGISTER":
            case "com.norledex.mobi.android.E_TRANSFER_MY_CONTACTS":
            case "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY":
            case "com.norledex.mobi.android.E_TRANSFER_REQUEST_MONEY":
            case "com.norledex.mobi.android.E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY":
            case "com.norledex.mobi.android.E_TRANSFER_EDIT_MY_PROFILE":
            case "com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS":
            case "com.norledex.mobi.android.E_TRANSFER_RECEIVE":
            case "com.norledex.mobi.android.E_TRANSFER_ADD_NEW_CONTACT":
            case "com.norledex.mobi.android.E_TRANSFER_TERMS":
            case "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST":
            case "com.norledex.mobi.android.E_TRANSFER_STOP_TRANSACTION":
            case "com.norledex.mobi.android.FAQ":
            case "com.norledex.mobi.android.TRANSFER_FUNDS":
            case "com.norledex.mobi.android.BANK_TO_BANK_TRANSFER":
            case "com.norledex.mobi.android.MY_ACCOUNTS":
            // This literal is WEBVIEW's value, so the web view action also passes the post-sign-on
            // check.
            case "com.norledex.mobi.android.EMBER_WEBVIEW":
            case "com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES":
            case "com.norledex.mobi.android.PAYEES":
            case "com.norledex.mobi.android.VOID_CHEQUE":
            case "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING":
            case "com.norledex.mobi.android.BILL_PAYMENTS":
            case "com.norledex.mobi.android.WEB_ACTIVITY":
            case "com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB":
            case "com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB":
            case "com.norledex.mobi.android.TCM_OFFERS":
            case "com.norledex.mobi.android.CREDIT_SCORE":
            case "com.norledex.mobi.android.LOGOUT":
            case "com.norledex.mobi.android.CHANGE_PASSWORD":
            case "com.norledex.mobi.android.MORE_SCREEN":
            case "com.norledex.mobi.android.SETTINGS_USER":
            case "com.norledex.mobi.android.IGNITE":
            case "com.norledex.mobi.android.HELP_CENTRE":
            case "com.norledex.mobi.android.PRODUCT_OFFERS":
            case "com.norledex.mobi.android.DEPOSIT_ACCOUNTS":
            case "com.norledex.mobi.android.E_DEPOSIT":
            case "com.norledex.mobi.android.SIMPLII_OFFERS":
            case "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN_PRODUCT_PAGE":
            case "com.norledex.mobi.android.REQUEST_CENTRE":
            case "com.norledex.mobi.android.CHOOSE_PIN":
            case "com.norledex.mobi.android.SMART_SEARCH":
            case "com.norledex.mobi.android.LINK_ACCOUNT":
            case "com.norledex.mobi.android.CATALOG_PROMO":
            case "com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC":
            case "com.norledex.mobi.android.SOLUTIONS":
            case "com.norledex.mobi.android.REWARDS_HUB":
            case "com.norledex.mobi.android.STATUS_HUB":
            case "com.norledex.mobi.android.DOCUMENT_HUB":
            // From here the labels reference constants, first qualified by class name and then
            // unqualified; both forms are compile-time constants resolving to the same strings, so
            // mixing them changes nothing at run time.
            case LauncherActions.GO_PAPERLESS:
            case LauncherActions.SUPPORT_HUB:
            case LauncherActions.INSTALLMENT_PAYMENTS:
            case LauncherActions.ACTIVATE_DIGITAL_CARD:
            case LauncherActions.BILL_PAYMENTS_LANDING:
            case LauncherActions.STORIES:
            case LauncherActions.KNOW_YOUR_CUSTOMER:
            case LauncherActions.UPCOMING_TRANSACTIONS:
            case LauncherActions.SETTINGS_SECURITY_HUB:
            case LauncherActions.Z_TOKEN_EXCHANGE:
            case LauncherActions.SSO_LINK:
            case LauncherActions.CREDIT_LIMIT_CHANGE:
            case LauncherActions.REFER_A_FRIEND:
            case LauncherActions.CREDIT_CARD_PRODUCT_SWITCH:
            case LauncherActions.GOAL_PLANNER:
            case LauncherActions.IMPERIAL_SERVICE:
            case REDEEM_CASH_BACK:
            case ACTIVATE_CREDIT_CARD:
            case MANAGE_CARDS:
            case BIOMETRICS:
            case ADD_TO_WALLET:
            case CIBC_BY_EXPEDIA:
            case FINGERPRINT:
            case PRIVACY_AND_LEGAL:
            case SECURITY_GUARANTEE:
            case IMPERIAL_SERVICE_HUB:
            case TARGETED_OFFER:
            case ENTERPRISE_LIVE_CHAT:
            case PRODUCT_SELECTOR:
            case MY_PROFILE:
            case AUTO_REVERSE_FRANCHISING:
            case DIGITAL_PREFERENCES:
            case DIGITAL_CLIENT_ONBOARDING:
            case REQUEST_ADDITIONAL_CARDHOLDER:
            case MORE_SERVICES:
            case MANAGE_ALERTS:
            case CUSTOMER_SERVICE:
            case MARKETING_PREFERENCES:
            case MX_REGISTRATION:
            case MEETING_SCHEDULER:
            case CAMLRCDCC:
            case JOURNIE_REWARDS:
            case OMNI_CHAT:
            case VERIFICATION_CONTACT_INFO:
            case CHAT:
            case MESSAGE_CENTER:
            case VERIFY_ME_DIGITAL_ASSETS:
            case CALLBACK_SCHEDULE:
            case PAY_PRO_APPLICATION:
            case PAY_PRO_OFFER:
            case ACCOUNT_CONVERSION:
            case ACCOUNT_TIERS_LANDING:
            case MICRO_MOBILE_INSIGHTS:
            case FAQ_MODULE:
            case THREE_DS:
            case SAVINGS_GOALS:
            // Every label above falls through to this single return, so the order of labels within
            // the group has no effect.
            return true;
            // FIND_US and CONTACT_US form a separate group with the same true result; they also
            // return true in isPreSignOn, so these two are accepted regardless of sign-on state.
            case FIND_US:
            case CONTACT_US:
                return true;
            // Any action not listed, including an empty string or a constant absent from this
            // switch such as AUTOPAY, SIGN_ON_V2 or OPEN_BANKING, returns false.
            default:
                return false;
        }
    }
    // check if action is pre sign on action
    public static boolean isPreSignOn (@NonNull String action) {
        // Matching rules are the same as in isPostSignOn: exact, case-sensitive, and a null action
        // throws. The set overlaps heavily with the post-sign-on set; for example DEFAULT, FAQ,
        // WEB_ACTIVITY, THREE_DS and OMNI_CHAT return true from both, while SIGN_ON, REGISTER and
        // FORGOT_PASSWORD are pre-only and MY_ACCOUNTS is post-only.
        switch (action) {
            // Every label here references a constant, so changing a constant's value carries into
            // this switch automatically, unlike the literal labels in isPostSignOn.
            case DEFAULT:
            case WELCOME_SCREEN:
            case SIGN_ON:
            case REGISTER:
            case DEPOSIT_ACCOUNTS:
            case UNAUTHENTICATED_CHROME_TAB:
            case WEB_ACTIVITY:
            case TCM_OFFERS:
            case HELP_CENTRE:
            case SOLUTIONS:
            // DEBUG is accepted only before sign-on; it does not appear in the post-sign-on
            // switch.
            case DEBUG:
            case LEGAL:
            case PRIVACY_AND_LEGAL:
            case SECURITY_GUARANTEE:
            case FAQ:
            case SIMPLII_ACCOUNT_OPEN:
            case BRAND_COM:
            // SETTINGS is pre-sign-on only, while SETTINGS_USER and MX_REGISTRATION are
            // post-sign-on only; each is an independent string despite the shared prefix.
            case SETTINGS:
            case FORGOT_PASSWORD:
            case WEBVIEW:
            case ENTERPRISE_LIVE_CHAT:
            case OAO_PRE_FILL_SIGN_ON:
            // ADD_TO_WALLET and Z_TOKEN_EXCHANGE also appear in isPostSignOn, so both checks
            // return true for them.
            case ADD_TO_WALLET:
            case Z_TOKEN_EXCHANGE:
            case THREE_DS:
            case VISA_FX:
            // VERIFY_ME_SIGNON is pre-sign-on only, while VERIFY_ME_DIGITAL_ASSETS is accepted
            // only by isPostSignOn.
            case VERIFY_ME_SIGNON:
            case OMNI_CHAT:
                return true;
            // Unlike every other case, this result is read from a boolean resource on each call
            // and negated, so it depends on the application context being reachable when the
            // method runs and can differ between builds: when the resource is true this returns
            // false, and when it is false this returns true. In isPostSignOn the same action
            // returns true unconditionally.
            case PRODUCT_OFFERS:
                // only available before sign on outside the CIBC build variant
                return !BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);
            // As in isPostSignOn, these two actions return true here as well.
            case FIND_US:
            case CONTACT_US:
                return true;
            // An action in neither list above, such as MY_ACCOUNTS or an empty string, falls here
            // and returns false.
            default:
                return false;
        }
    }
}
