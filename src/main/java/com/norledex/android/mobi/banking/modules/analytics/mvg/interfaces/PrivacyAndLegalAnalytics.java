/*
 * Declares parameterless void tracking calls for the privacy and legal screen, each of its links,
 * and the preference-centre entry.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Covers the privacy and legal information
 */
public interface PrivacyAndLegalAnalytics {
    void trackPrivacyAndLegalState();

    void trackAccessibilityLinkAction();
    void trackElectronicAccessAgreementLinkAction();
    void trackPrivacyAndSecurityLinkAction();
    void trackPrivacyAndLegalLinkLegalAction();
    void trackPrivacyAndLegalPrivacyLinkAction();
    void trackPrivacyAndLegalCookiePolicyLinkAction();
    void trackPrivacyAndLegalAdChoicesLinkAction();

    /**
     * Reported separately from the link actions above it, and also takes no arguments.
     */
    void trackPrivacyAndLegalCmpPreferenceCenterAction();

}
