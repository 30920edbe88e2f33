/*
 * Keeps fixed strings used as tracking action and state names. Every member is a public static
 * final String, so callers read the values directly and any edit changes the exact text each
 * caller passes on.
 */
package com.norledex.android.mobi.banking;

/**
 * This class is used to store the action and or state names used for tracking.  Use this as a single point for all
 * tracking names used in the application
 */
public class TrackingNames
{
    /**
     * Values use spaces, hyphens and underscores alike, so copy a value exactly rather than
     * deriving it from its constant name.
     */
    public static final String TRACK_FAQ = "FAQ";
    public static final String TRACK_AUTOPAY = "AUTOPAY";
    public static final String TRACK_MY_DOCUMENTS = "MY-DOCUMENTS";
    public static final String TRACK_E_TRANSFER = "INTERAC E-TRANSFER";
    public static final String TRACK_E_DEPOSIT = "E-DEPOSIT";
    public static final String TRACK_BILL_PAYMENTS = "BILL PAYMENTS";
    public static final String TRACK_MANAGE_DEBIT = "MANAGE DEBIT";
    public static final String TRACK_TRANSFER_FUNDS = "TRANSFER FUNDS";
    public static final String TRACK_UPCOMING_TRANSACTIONS = "UPCOMING TRANSACTIONS";
    public static final String TRACK_FIND_US = "FIND US";
    public static final String TRACK_CUSTOMER_SERVICE = "CUSTOMER SERVICE";
    public static final String TRACK_LINK_ACCOUNT = "LINK ACCOUNT";
    public static final String TRACK_ACCOUNT_CONVERSION = "ACCOUNT_CONVERSION";
    public static final String TRACK_MY_SAVINGS_GOALS = "MY SAVINGS GOALS";
    public static final String TRACK_MY_ACCOUNTS = "MY ACCOUNTS";
    public static final String TRACK_REQUEST_CENTRE = "REQUEST CENTRE";
    public static final String TRACK_BANK_TO_BANK_TRANSFER = "BANK TO BANK TRANSFER";
    public static final String TRACK_MORE_SCREEN = "MORE-SCREEN";
    /**
     * Several values differ from their constant names, as here and in TRACK_DISCOVERY and
     * TRACK_PRODUCT_OFFERS, so search by value as well as by name when tracing a tracking call.
     */
    public static final String TRACK_STUDENT_PRICE_CARD = "SPC-PROGRAM";
    public static final String TRACK_SIGN_ON = "SIGN ON";
    public static final String TRACK_SIGN_OUT = "SIGN OUT";
    public static final String TRACK_CREDIT_SCORE = "CHECK-CREDIT-SCORE";
    public static final String TRACK_IGNITE = "IGNITE";
    public static final String TRACK_DISCOVERY = "GET STARTED";
    public static final String TRACK_REGISTER = "REGISTER";
    public static final String TRACK_STORIES = "STORIES";
    public static final String TRACK_REWARDS_HUB = "REWARDS HUB";
    public static final String TRACK_OPEN_BANKING = "OPEN BANKING";
    public static final String TRACK_PRODUCT_SELECTOR = "PRODUCT_SELECTOR";
    public static final String TRACK_PRIVACY_AND_LEGAL = "PRIVACY_AND_LEGAL";
    public static final String TRACK_MESSAGE_CENTER = "MESSAGE_CENTER";
    public static final String TRACK_CONTACT_US = "CONTACT US";
    public static final String TRACK_FORGOT_PASSWORD = "FORGOT_PASSWORD";
    /**
     * TRACK_OMNI_OPEN_ACCOUNT and TRACK_OPEN_ACCOUNT differ only by a prefix written with no
     * separator, so the two values stay distinct strings.
     */
    public static final String TRACK_OMNI_OPEN_ACCOUNT = "OMNIOPENANACCOUNT";
    public static final String TRACK_EXPRESS_ACCOUNT_OPENING = "EXPRESS_ACCOUNT_OPENING";
    public static final String TRACK_OPEN_ACCOUNT = "OPENANACCOUNT";
    public static final String TRACK_ACTIVATE_CREDIT_CARD = "ACTIVATE_CREDIT_CARD";
    public static final String TRACK_CHAT = "CHAT";
    public static final String TRACK_OMNI_CHAT = "OMNI_CHAT";
    public static final String TRACK_GOAL_PLANNER = "GOAL_PLANNER";
    public static final String TRACK_JOURNIE_REWARDS = "JOURNIE_REWARDS";
    public static final String TRACK_PRODUCT_OFFERS = "EXPLORE PRODUCTS";
    public static final String TRACK_REFER_A_FRIEND = "REFER_A_FRIEND";
    public static final String TRACK_TARGETED_OFFER = "TARGETED_OFFER";
    public static final String TRACK_HELP_CENTRE = "HELP_CENTRE";
    public static final String TRACK_SECURITY_GUARANTEE = "SECURITY_GUARANTEE";
    public static final String TRACK_MORE_SERVICES = "MORE_SERVICES";
    public static final String TRACK_SIMPLII_ACCOUNT_OPEN = "SIMPLII_ACCOUNT_OPEN";
    public static final String TRACK_SIMPLII_OFFERS = "SIMPLII_OFFERS";
    public static final String TRACK_MICRO_MOBILE_INSIGHTS = "MICRO_MOBILE_INSIGHTS";
    public static final String TRACK_SETTINGS = "SETTINGS";
    /**
     * The value of TRACK_SETTINGS is a prefix of this one, so a startsWith check would match both;
     * exact comparison tells them apart.
     */
    public static final String TRACK_SETTINGS_USER = "SETTINGS USER";

    /**
     * This group names sites and sections rather than screen actions, and TRACK_BRAND_COM holds a
     * web domain as its value.
     */
    public static final String TRACK_BRAND_COM = "PCFINANCIAL.CA";
    public static final String TRACK_APPS_SITES = "APPS_SITES";
    /**
     * These two are separate constants with their own values, so changing one leaves the other as
     * it is.
     */
    public static final String TRACK_INVESTING = "INVESTING";
    public static final String TRACK_INVESTIR = "INVESTIR";

    /**
     * Both values here differ from their constant names and use hyphens instead of underscores.
     */
    public static final String TRACK_APPS_SITES_FX = "FX-CENTRE";
    public static final String TRACK_VISA_FX = "TRAVEL-TOOLS";
}
