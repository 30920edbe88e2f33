package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * First time login tracking. Each comment gives the page path of the event, and the client and
 * non-client branches split after the welcome screen.
 */
public interface FirstTimeLoginAnalytics {

    /**
     * Logging In > Spruce
     */
    void trackFirstTimeSigninState();

    /**
     * Home > Logging In > Spruce > welcomescreen >Don't have acccess? I need help logging out
     */
    void trackFirstTimeLoginHelpAction();

    /**
     * Home > Logging In > Spruce > welcomescreen >Sign On
     */
    void trackClientSignonScreenState();

    /**
     * Home > Logging In > Spruce > Client >Next
     */
    void trackClientRegisterAction();

    /**
     * Home > Logging In > Spruce>Client >Add An Account
     */
    void trackClientAddAccountAction();

    /**
     * Home > Logging In > Spruce > Client >Explore Products
     */
    void trackClientExploreProductsAction();

    /**
     * Home > Logging In > Spruce > Non-Client >Sign On
     */
    void trackNonClientSignonState();

    /**
     * Home > Logging In > Spruce > Non-Client >Take A Tour
     */
    void trackNonClientTakeTourAction();

    /**
     * Home > Logging In > Spruce > Non-Client >Learn about CIBC
     */
    void trackNonClientLearnCibcAction();

    /**
     * Home > Logging In > Spruce > Non-Client ->Register/Activate
     */
    void trackNonClientRegisterAction();

    /**
     * Home > Logging In > Spruce > Non-Client ->(A)Explore Products/(B)Add Your CIBC Accounts
     */
    void trackNonClientExploreProductsAction();

    /**
     * Home > Logging In > Spruce > Non-Client ->(B)Add Your CIBC Accounts
     */
    void trackNonClientAddAccountAction();

    /**
     * The user has successfully launched the enable nearby atms spotlight and is viewing
     * the welcome page home page
     */
    void trackWelcomeEnableLocationAction();

    /**
     * First time download welcome screen
     */
    void trackFirstTimeDownloadWelcomeScreenState();
}
