package com.norledex.android.mobi.selrora.types;

import android.util.Log;

/**
 * Set of enumerations that describe the possible view state types that can be
 * handled by the digital cart view layer.
 */
public enum ViewStateType {

    /** The select product view state type. */
    SELECT_PRODUCT("select-product"),
    /** The before you begin view state type. */
    BEFORE_YOU_BEGIN("before-begin"),
    /** The rates and fees view state type. */
    RATES_FEES("rates-fees"),
    /** The applicant info view state type. */
    APPLICANT_INFO("applicant-info"),
    /** The joint applicant info view state type. */
    JOINT_APPLICANT_INFO("joint-applicant-info"),
    /** The wait recommendation view state type. */
    WAIT_RECOMMENDATION("wait-page-recommendation"),
    /** The product recommendation view state type. */
    PRODUCT_RECOMMENDATION("product-recommendation"),
    /** The wait update recommendation view state type. */
    WAIT_UPDATE_RECOMMENDATION("wait-page-update-recommendation"),
    /** The wait product recommendation view state type. */
    WAIT_PRODUCT_RECOMMENDATION("wait-product-recommendation"),
    /** The wait summary view state type. */
    WAIT_SUMMARY("wait-summary"),
    /** The deposit account setup view state type. */
    PRODUCT_SETUP_DEPOSIT("product-setup-deposit"),
    /** The wait for account setup view state type. */
    WAIT_PRODUCT_SETUP("wait-product-setup"),
    /** The credit account setup view state type. */
    PRODUCT_SETUP_CREDIT("product-setup-credit"),
    /** The summary page account setup view state type. */
    PRODUCT_SUMMARY("summary"),
    /** The wait for fulfillment options view state type. */
    WAIT_FULFILLMENT_OPTIONS("wait-fulfillment-options"),
    /** The wait for terms and conditions view state type. */
    WAIT_TERMS_CONDITIONS("wait-terms-conditions"),
    /** The terms and conditions view state type. */
    TERMS_CONDITIONS("terms-conditions"),
    /** The fulfillment options view state type. */
    FULFILLMENT_OPTIONS("fulfillment-options"),
    /** The osab screen view state type. */
    OSAB("osab"),
    /** The osabview screen view state type. */
    OSAB_VIEW("osabview"),
    /** The signature capture view state type. */
    SIG_CAP("signature-capture"),
    /** The remote deposit capture view state type. */
    RDC("rdc"),
    /** The wait for remote deposit capture view state. */
    WAIT_PAGE_RDC("wait-page-rdc"),
    /** The remote deposit capture confirmation view state. */
    CONFIRMATION_RDC("confirmation-rdc"),
    /** The signature capture confirmation view state. */
    CONFIRMATION_SIG_CAP("confirmation-sig-cap"),
    /** The direct confirmation view state type. */
    CONFIRMATION_DIRECT("confirmation-direct"),
    /** The osab confirmation view state. */
    CONFIRMATION_OSAB("confirmation-osab"),
    /** The informational message view state type. */
    INFORMATIONAL_MESSAGE("informational-message"),
    /** The system error message view state type. */
    SYSTEM_ERROR_MESSAGE("system-error-message"),
    /** The hard stop view state type. */
    HARD_STOP("hard-stop"),
    /** The other view state type. */
    OTHER("other"),
    /** The itc applicant info screen */
    ITC_APPLICANT_INFO("itc-applicant-info"),
    /** The itc product setup screen */
    ITC_PRODUCT_SETUP("itc-product-setup"),
    /** The itc joint applicant info screen */
    ITC_JOINT_APPLICANT_INFO("itc-joint-applicant-info"),
    /** The itc joint product setup screen */
    ITC_JOINT_PRODUCT_SETUP("itc-joint-product-setup"),
    /** Existing customer view state type */
    EXISTING_CUSTOMER("existing-customer"),
    /** Forced Upgrade view state type */
    UPGRADE("forced-upgrade"),
    /** The unknown view state type. */
    UNKNOWN("unknown");

    /**
     * Holds the lowercase, hyphenated string form used to match incoming view state names; it can
     * differ from the constant name, as with PRODUCT_SUMMARY mapping to "summary" and UPGRADE to
     * "forced-upgrade".
     */
    private final String name;

    /**
     * Constructor for the view state type. It sets the name to be equal to the
     * string parameter passed.
     *
     * @param name The view state type string representation to use.
     */
    private ViewStateType(String name) {
        // Every constant passes a literal, so name is never null and getType can call
        // equalsIgnoreCase on it without a null check.
        this.name = name;
    }

    /**
     * Retrieves the ViewStateType that matches in value to the string passed
     * as a parameter, ignoring case.
     *
     * @param name The string representation of the ViewStateType to use.
     * @return The enumerated ViewStateType found. UNKNOWN when no match is found.
     */
    public static ViewStateType getType(String name) {
        // A linear scan over all constants is done on each call; constants are checked in
        // declaration order, so the first match wins if two names ever compare equal ignoring
        // case.
        for (ViewStateType type : ViewStateType.values()) {
            // Calling equalsIgnoreCase on the constant's own name means a null argument simply
            // fails to match instead of throwing. For example "Summary" and "SUMMARY" both resolve
            // to PRODUCT_SUMMARY.
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        // The log text says null, but the method never returns null; it falls back to UNKNOWN
        // below.
        Log.e("ViewStateType", "getType returned null for: " + name);
        // Callers can rely on a non-null result; any unrecognised or null name, including "" or an
        // enum constant name like "RDC_WAIT", yields UNKNOWN.
        return ViewStateType.UNKNOWN;
    }

    /**
     * The view state type string representation.
     *
     * @return The str value used as this enums representation.
     */
    public String getName() {
        return name;
    }
}
