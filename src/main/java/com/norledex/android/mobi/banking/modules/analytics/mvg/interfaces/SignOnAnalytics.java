/*
 * Declares the analytics events for sign-on. These cover screen states such as first-time
 * download, customization, saved card and sign-out, and user actions such as register, forgot
 * password and add, remove or switch card. Nickname customization and 3D Touch are reported as
 * injections. Most methods take no argument; the rest pass a detail string or flag to the
 * implementation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface SignOnAnalytics {

    void trackExistingClientLoginState();

    void trackNonClientSignonState();

    void trackSignonState();

    void trackSignOnFirstTimeDownloadState();

    void trackSignOnCustomizationState();

    void trackSignOnNicknameCustomizationInjection();

    void trackRegisterAction();

    void trackForgotPasswordAction();

    void trackHelpAction();

    void trackNearestBankAction();

    void trackTourAppAction();

    void trackSignonAction();

    void trackExploreProductAction();

    void trackOpenAccountAction();

    void trackRemovedYesAction();

    void trackRemovedNoAction();

    void trackUsePasswordAction();

    void trackRememberPasswordAction();

    void trackSavedCardState();

    void trackAddCardAction();

    void trackRemoveCardAction();

    void trackRemoveCardState();

    void trackSwitchCardAction();

    /**
     * The parameter is a boxed Boolean, so a caller can pass null and an implementation has to
     * check for it before unboxing.
     */
    void trackShowPasswordAction(Boolean showPassword);

    void trackSignOn3dTouchInjection(String accessStatus);

    void trackFingerprintAction(String accessStatus);

    void trackSignOutState();

    void trackForeignExchangeAction(String fromToAmount);

    void trackWelcomeImageOpenAccount();
}
