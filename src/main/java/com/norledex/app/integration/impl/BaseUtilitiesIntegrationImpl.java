/*
 * Supplies the utility objects that the services, framework and banking layers request through
 * their integration interfaces: alerts, analytics, auto-login, card profiles, preferences,
 * connections, notifications and settings repositories. The settings repositories are created at
 * construction. The activity, alert, analytics, auto-login and card-profile objects are created on
 * first request and cached in fields. Others come from singletons, and the connection manager and
 * sign-on notifications are new on every call. getAlertFactory and getServiceAlertFactory share
 * one field, so whichever runs first creates the instance that both return.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.integration.utilities.PlatformSettingDataRepository;
import com.norledex.android.mobi.banking.integration.utilities.SystemSettingsDataRepository;
import android.content.Context;

import com.norledex.analytics.AdobeAnalyticsTrackerImp;
import com.norledex.analytics.AnalyticsTracker;
import com.norledex.analytics.FirebaseAnalyticsTrackerImp;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.ContactsManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.ProductOffersManager;
import com.norledex.android.mobi.banking.integration.utilities.SignOnNotifications;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.app.integration.models.AlertFactory;
import com.norledex.app.managers.AnalyticsActivityManager;
import com.norledex.app.managers.AutoLoginManagerImpl;
import com.norledex.app.managers.ContactsManagerImpl;
import com.norledex.app.managers.PreferenceManagerImpl;
import com.norledex.app.modules.systemaccess.notifications.BasicSignonNotification;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration;
import com.norledex.framework.integration.FrameworkUtilitiesIntegration;
import com.norledex.framework.services.integration.ServiceAlertFactory;
import com.norledex.framework.services.interfaces.HttpConnectionManager;
import com.norledex.tools.system.ActivityManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class BaseUtilitiesIntegrationImpl implements ServiceUtilitiesIntegration,
        FrameworkUtilitiesIntegration,
        BankingUtilitiesIntegration
{
    /**
     * Kept for building the Firebase tracker in getAnalyticsTrackingManager.
     */
    public final Context context;

    public AnalyticsActivityManager activityManager;
    public AnalyticsTrackingManager analyticsTrackingManager;
    public AlertFactory alertFactory;
    public CardProfilesManager cardProfilesManager;
    public AutoLoginManagerImpl autoLoginManager;
    /**
     * Created eagerly and final, so every call to its getter returns this same instance.
     */
    public final PlatformSettingDataRepository platformSettingDataRepository = new PlatformSettingDataRepository();
    public final SystemSettingsDataRepository systemSettingsDataRepository = new SystemSettingsDataRepository();

    public BaseUtilitiesIntegrationImpl( Context context )
    {
        this.context = context;
    }

    @Override
    public PlatformSettingDataRepository getPlatformSettingDataRepository()
    {
        return platformSettingDataRepository;
    }

    @Override
    public SystemSettingsDataRepository getSystemSettingsDataRepository()
    {
        return systemSettingsDataRepository;
    }

    @Override
    public ActivityManager getActivityManager()
    {
        // Created on the first call and reused afterwards.
        if ( activityManager == null )
        {
            activityManager = new AnalyticsActivityManager();
        }
        return activityManager;
    }

    @Override
    public BankingAlertManager getAlertFactory()
    {
        if ( alertFactory == null )
        {
            alertFactory = new AlertFactory();
        }

        return alertFactory;
    }

    @Override
    public AnalyticsTrackingManager getAnalyticsTrackingManager()
    {
        if ( analyticsTrackingManager == null )
        {
            // The tracker list always holds AdobeAnalyticsTrackerImp. FirebaseAnalyticsTrackerImp
            // is added first only when the configured real brand name equals the brand literal,
            // ignoring case, so the list has one or two trackers. Because the result is cached,
            // the brand is checked only once.
            List trackers = new ArrayList<>();
            if ( BANKING.getConfig().getRealBrandName().equalsIgnoreCase( "cibc" ) )
            {
                trackers.add( new FirebaseAnalyticsTrackerImp( context ) );
            }
            trackers.add( new AdobeAnalyticsTrackerImp() );

            analyticsTrackingManager = new AnalyticsTrackingManager( new AnalyticsTracker( trackers ) );
        }

        return analyticsTrackingManager;
    }

    @Override
    public ApiProfile getApiProfile()
    {
        return ApiProfile.getInstance();
    }

    @Override
    public AutoLoginManager getAutoLoginManager()
    {
        if ( autoLoginManager == null )
        {
            autoLoginManager = new AutoLoginManagerImpl();
        }

        return autoLoginManager;
    }

    @Override
    public CardProfilesManager getCardProfilesManager()
    {
        if ( cardProfilesManager == null )
        {
            cardProfilesManager = new CardProfilesManager();
        }

        return cardProfilesManager;
    }

    @Override
    public HttpConnectionManager getConnectionManager()
    {
        // A new connection manager is returned on each call, so a caller that needs the same one
        // across calls must keep its own reference.
        return new com.norledex.ebanking.HttpConnectionManager();
    }

    @Override
    public ContactsManager getContactsManager()
    {
        return ContactsManagerImpl.getInstance();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics( Context context )
    {
        // Uses the context passed in, not the stored field.
        return FirebaseAnalytics.getInstance( context );
    }

    @Override
    public SignOnNotifications getNotifications()
    {
        // A new notifications object is returned on each call.
        return new BasicSignonNotification();
    }

    @Override
    public Preferences getPreferenceManager()
    {
        return PreferenceManagerImpl.getInstance();
    }

    @Override
    public ProductOffersManager getProductOffersManager()
    {
        return ProductsOffersModule.Instance;
    }

    @Override
    public ServiceAlertFactory getServiceAlertFactory()
    {
        // Fills the same alertFactory field as getAlertFactory, so both getters return one shared
        // AlertFactory.
        if ( alertFactory == null )
        {
            alertFactory = new AlertFactory();
        }

        return alertFactory;
    }

    @Override
    public void initializeFirebaseApp( Context context )
    {
        // Initializes Firebase with the caller's context, not the stored one.
        FirebaseApp.initializeApp( context );
    }
}
