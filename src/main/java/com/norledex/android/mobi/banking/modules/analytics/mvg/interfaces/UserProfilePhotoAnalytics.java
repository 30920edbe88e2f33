/*
 * Declares the analytics events for the profile-photo settings. Only the landing state takes an
 * argument, a flag telling whether the user already has a custom image.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface UserProfilePhotoAnalytics {

    void trackSettingsLandingState(boolean userHasCustomImage);

    void trackSettingsChoosePhotoAction();

    void trackSettingsNewPhotoAction();

    void trackSettingsRemovePhotoAction();

    void trackSettingsEditProfilePhotoState();

}
