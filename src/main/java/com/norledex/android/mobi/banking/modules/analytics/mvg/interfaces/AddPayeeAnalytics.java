package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Hooks for the add payee flow, one per page in order: search, details, verification,
 * confirmation. Each call records that the user is viewing that page.
 */
public interface AddPayeeAnalytics {

    /**
     * The user has successfully launched the bill payments spotlight dialog and is viewing
     * the bill payments home page or initiated add payee workflow by tapping on + icon
     */
    public void trackAddPayeeSearchPayeeState();

    /**
     * The user is viewing the page that allows them toselect the payee to be added from the menu
     */
    public void trackAddPayeeDetailsState();

    /**
     * The user is viewing the page to enter the payee account number and mobile to complete
     * the verification of the payee to be paid
     */
    public void trackAddPayeeVerificationState();

    /**
     * The user is viewing a success page to indicate the payee was successfully added
     * and can be paid
     */
    public void trackAddPayeeConfirmationState();
}
