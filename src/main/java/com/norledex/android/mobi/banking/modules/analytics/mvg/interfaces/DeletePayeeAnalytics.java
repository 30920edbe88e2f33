package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Delete payee tracking, one call per page: details, verification, confirmation.
 */
public interface DeletePayeeAnalytics {

    /**
     * The user has successfully launched the bill payments spotlight dialog and is viewing
     * the bill payments home page or delete payee is launched by tapping on - icon
     */
    void trackDeletePayeeDetailsState();

    /**
     * The user is viewing a success page to indicate the payee was successfully deleted
     */
    void trackDeletePayeeConfirmationState();

    /**
     * User is currently verifying delete payee confirmation
     */
    void trackDeletePayeeVerificationState();
}
