/*
 * Holds string constants for deep-link routing: bare path segment names, two complete deep-link
 * URIs, and URI scheme names.
 */
package com.norledex.android.mobi.banking.views.components;

public class PathSegments
{
    public static final String ALERT_MANAGEMENT = "alertmanagement";
    public static final String SETTINGS_PASSWORD = "password";
    public static final String AUTODEPOSIT = "autodeposit";
    public static final String RALLAREN_SEND = "send";
    public static final String SECURITY_HUB = "securityhub";
    public static final String LINK_CARD = "link-card";
    public static final String MX_REGISTRATION = "mxRegistration";
    public static final String GOALS_TILE = "goalstile";
    /**
     * The complete URI form of a settings route. Its last segment equals a bare segment constant
     * below.
     */
    public static final String GOOGLE_PUSH_PAY_DEEPLINK_URI = "cibcbanking://settings/googlepushpay";
    public static final String CHANGE_TAX_RESIDENCY_DEEPLINK_URI = "cibcbanking://settings/changetaxresidency";
    public static final String GOOGLE_PUSH_PAY = "googlepushpay";
    public static final String CHANGE_TAX_RESIDENCY="changetaxresidency";

    public static final String CANCEL_BILL_PAYMENTS = "cancelBillPayments";

    /**
     * Scheme names are kept without "://". The default at DEEPLINK_BASE_URL repeats the first
     * one's value.
     */
    public static final String DEEPLINK_BASE_URL_CIBC="cibcbanking";
    public static final String DEEPLINK_BASE_URL_SIMPLII="simpliibanking";
    public static final String DEEPLINK_BASE_URL_SIMPLII_OLD="pcfbanking";
    public static final String DEEPLINK_BASE_URL="cibcbanking";
}
