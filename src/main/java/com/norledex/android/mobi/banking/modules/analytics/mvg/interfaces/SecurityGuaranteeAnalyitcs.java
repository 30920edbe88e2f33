/*
 * Declares two parameterless void tracking calls, for security guarantee learn-more and popup.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface SecurityGuaranteeAnalyitcs {
    void trackSecurityGuaranteeLearnMoreAction();
    void trackSecurityGuaranteePopupAction();
}
