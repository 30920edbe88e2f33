/*
 * Declares void tracking calls for an account overview screen and its shortcuts, digital PIN
 * prompts, insights entry points, lost or stolen card reporting, and an unlock-reminder flow.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface MyAccountCVAnalytics {

    void trackMyAccountCVState();

    void trackMyAccountContributeToTfsa();

    void trackMyAccountCVBillPayments();

    void trackMyAccountCVTransferFunds();

    void trackMyAccountCVInteracRallaRen();

    void trackMyAccountCVEDeposit();

    void trackMyAccountTfsaInjection();

    void trackMyAccountCVPrivacyAndSecurityMessageLink();

    /**
     * Besides the insights calls, this is the only call carrying data, an ssoId String.
     */
    void trackMyAccountSsoInjection(String ssoId);

    void trackMyAccountSpotlightInjection();

    void trackAddMoney();

    void trackDigitalPinCardActivatedSelectPinAction();

    void trackDigitalPinCardActivatedMaybeLaterAction();

    void trackDigitalPinCardActivatedPinSelectedAction();

    void trackDigitalPinMaybeLaterAction();

    void trackDigitalPinNoPinStoredAction();

    void trackDigitalPinCvViewInstructionsAction();

    /**
     * Callers pass in the current feature-switch value along with productCode; the interface does
     * not read any flag itself.
     */
    void trackMyAccountsInsightsAction(boolean isInsightsFeatureSwitchOn, String productCode);
    void trackMyAccountsIgniteAction();
    /**
     * Its two boolean parameters have the same type, so swapping insights-enabled and the
     * mini-beats flag at a call site still compiles.
     */
    void trackMyAccountsInsightsMiniBeatsAction(boolean isInsightsEnabled, boolean miniBeatsFeatureFlag, String productCode);

    void trackMyAccountsCVReportLostStolenCardAction();

    void trackMyAccountBillsAndTransfersHubState();

    void trackHelpCentreAction();

    void trackUnlockReminderDismissAction();

    void trackUnlockReminderReportLostStolenCardAction();

    void trackUnlockReminderState();

    void trackUnlockReminderUnlockMyCardAction();

    void trackMyAccountCVUnlockThisCardAction();
}
