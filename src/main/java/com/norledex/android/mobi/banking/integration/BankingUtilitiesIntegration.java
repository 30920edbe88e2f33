/*
 * Supplies the shared services the banking code reaches through BANKING.getUtilities(): alerts,
 * analytics, the API profile, auto-login state, card profiles, the HTTP connection manager, the
 * two settings repositories, contacts, sign-on notifications, preferences and product offers.
 */
package com.norledex.android.mobi.banking.integration;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.ContactsManager;
import com.norledex.android.mobi.banking.integration.utilities.PlatformSettingDataRepository;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.ProductOffersManager;
import com.norledex.android.mobi.banking.integration.utilities.SignOnNotifications;
import com.norledex.android.mobi.banking.integration.utilities.SystemSettingsDataRepository;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.framework.integration.FrameworkUtilitiesIntegration;
import com.norledex.framework.services.interfaces.HttpConnectionManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds on the framework utilities, so these banking getters sit beside whatever
 * FrameworkUtilitiesIntegration declares.
 */
public interface BankingUtilitiesIntegration
        extends FrameworkUtilitiesIntegration {

    BankingAlertManager getAlertFactory();

    AnalyticsTrackingManager getAnalyticsTrackingManager();

    ApiProfile getApiProfile();

    /**
     * BANKING.isFingerprintLogin calls isShouldTryAutoLogin and isHashedCard on the result with no
     * null check, so a null return here would throw there.
     */
    AutoLoginManager getAutoLoginManager();

    /**
     * Returns the card profiles manager.
     *
     * @return CardProfilesManager
     */
    CardProfilesManager getCardProfilesManager();

    HttpConnectionManager getConnectionManager();

    PlatformSettingDataRepository getPlatformSettingDataRepository();

    SystemSettingsDataRepository getSystemSettingsDataRepository();

    ContactsManager getContactsManager();

    /**
     * Both Firebase methods take a Context on each call instead of one held by the interface; the
     * interface itself sets no order between them.
     */
    FirebaseAnalytics getFirebaseAnalytics(Context context);

    SignOnNotifications getNotifications();

    /**
     * Returns the app preferences manager.
     *
     * @return Preferences manager.
     */
    Preferences getPreferenceManager();

    /**
     * Returns the current manager.
     *
     * @return ProductOffersManager.
     */
    ProductOffersManager getProductOffersManager();

    void initializeFirebaseApp(Context context);
}
