package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Tracking for the client data integrity flow: details, optional alternate address, address
 * validation and confirmation, plus the skip action on the details screen.
 */
public interface ClientDataIntegrityAnalytics {

    /**
     * Tracks when user is on C&I Details Screen
     */
    void trackClientDataIntegrityDetailsState();

    /**
     * Tracks when user is confirming his new address
     */
    void trackClientDataIntegrityAddressValidationState();

    /**
     * Tracks when errors or success messages were displayed by the backend
     */
    void trackClientDataIntegrityConfirmationState();

    /**
     * Tracks when user clicks on skip button on C&I Details Screen
     */
    void trackClientDataIntegrityDetailsSkipAction();

    /**
     * Tracks when user is updating is current address with his International Address
     */
    void trackClientDataIntegrityAlternateAddressState();
}
