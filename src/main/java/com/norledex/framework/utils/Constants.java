/*
 * Shared values: three durations in milliseconds, a key name, two action strings and a feature
 * switch; all but the two final strings are mutable static fields.
 */
package com.norledex.framework.utils;

public class Constants {
    // 8 min converted to milliseconds
    public static long SESSION_TIMEOUT_WARNING = 8 * 60 * 1000;
    // 5 min converted to milliseconds
    public static long INVESTORS_EDGE_EXTENSION = 5 * 60 * 1000;
    // 10 min converted to milliseconds
    public static long SESSION_TIMEOUT = 10 * 60 * 1000;
    public static String TRANSACTION_ID = "transactionId";
    public static final String USER_INACTIVE_NOTIFICATION = "com.base.cibc.android.mobi.USER_INACTIVE_NOTIFICATION";
    public static final String USER_INACTIVE_API = "com.base.cibc.android.mobi.USER_INACTIVE_API";
    /**
     * Not final, so any code can switch it at runtime.
     */
    public static boolean FEATURE_CHROME_CUSTOM_TABS = true;
}
