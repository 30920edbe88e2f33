/*
 * Declares argument-free analytics state events for the user profile: the details screen, address
 * checks, the address, phone, email and occupation edit screens, and the edit confirmation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface UserProfileAnalytics {

    void trackUserProfileDetailsState();

    void trackUserProfileAddressValidationState();

    void trackUserProfileAlternateAddressState();

    void trackUserProfileEditAddressState();

    void trackUserProfileEditPhoneState();

    void trackUserProfileEditEmailState();

    void trackUserProfileEditOccupationState();

    void trackUserProfileEditConfirmationState();
}
