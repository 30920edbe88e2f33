package com.norledex.android.mobi.banking.debug;

/**
 * Combines the sign-on, deep-link and RDC debug method sets with a global debug flag and
 * per-feature checks.
 */
public interface BankingDebugInterfaces extends SignOnDebugMethods, DeepLinkDebugMethods, RdcDebugMethods {

    boolean isDebug();

    void setDebug(boolean debug);

    /**
     * Feature key passed to isDebug(String); the string is an opaque key and is compared as is.
     */
    String DEBUG_FEATURE_AUTOLOGIN = "dfadfadfa";

    /**
     * Check whether this Debug feature is on (true) or off (false), per the
     * current debug settings.
     */
    boolean isDebug(String debugFeature);
}
