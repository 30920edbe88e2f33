package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Menu drawer tracking. Action methods record taps; the trackInjection methods record entry points
 * into features.
 */
public interface DrawerMenuAnalytics {

    /**
     * When user clicks on Sign on button from Menu Drawer
     */
    void trackDrawerMenuSignOnAction();

    /**
     * When user clicks on Sign on button with simplii debit card from Menu Drawer
     */
    void trackDrawerMenuSignOnWithSimpliiDebitCardAction();

    /**
     * When user clicks on Register Button from Menu Drawer
     */
    void trackDrawerMenuRegisterAction();

    /**
     * When user clicks on Explore Products button from Menu Drawer
     */
    void trackDrawerMenuExploreProductsAction();

    /**
     * When user clicks on FAQ button from Menu Drawer
     */
    void trackDrawerMenuFaqAction();

    /**
     * When user clicks on Security Guarantee button from Menu Drawer
     */
    void trackDrawerMenuSecurityGuaranteeAction();

    /**
     * When users clicks on Help button from Menu Drawer
     */
    void trackDrawerMenuHelpAction();

    /**
     * When user clicks on Customer Services button from Menu Drawer
     */
    void trackDrawerMenuCustomerServicesAction();
    /**
     * When user clicks on Open Account  Button from Menu Drawer
     */
    void trackDrawerMenuOpenAccountAction();

    /**
     * Tracks when user clicks Messages Center from the Menu drawer
     **/
    void trackDrawerMenuMessageCenterAction();

    /**
     * Tracks when user clicks on Reward Hub from  Menu drawer
     */
    void trackDrawerMenuCibcRewardsHubAction();

    /**
     * Tracks when user clicks on Fab button from Home Page
     */
    void trackBankToBankTransfer();

    /**
     * Tracks when user clicks on Contact Us Menu item
     */
    void trackContactUsAction();

    /**
     * Tracks when user clicks on Refer A Friend Menu Item
     */
    void trackDrawerMenuReferAFriendAction();

    /**
     * Tracks when user Clicks on Manage Card Menu item
     */
    void trackDrawerEvvaVelAction();

    /**
     * Tracks when user clicks on Manage Offers menu Item
     */
    void trackDrawerMenuOffersAction();

    /**
     * Tracks when user clicks on Check Credit Score menu Item
     */
    void trackDrawerMenuCheckCreditScoreAction();

    /**
     * Tracks when user clicks on Chat Bot FAB menu Item
     */
    void trackDrawerMenuChatBotAction();

    /**
     * Tracks when user clicks on Live Chat FAB menu Item
     */
    void trackDrawerMenuLiveChatAction();

    /**
     * Tracks when user clicks on Insights Checking fab menu item
     */
    void trackDrawerMenuInsightsAction();

    /**
     * Tracks when user clicks on Investors Edge SSO menu item
     */
    void trackDrawerMenuInvestorsEdgeSsoAction();

    /**
     * Tracks when user clicks on SSO link menu Item
     *
     * @param ssoUrl
     */
    void trackDrawerMenuSsoLinkAction(String ssoUrl);

    /**
     * Tracks when user clicks on Ignite link for CIBC Aventure
     */
    void trackDrawerMenuIgniteAction();

    /**
     * Tracks when user clicks on Important Documents
     */
    void trackDrawerMenuMyDocumentsAction();

    /**
     * Tracks when user clicks on more Services from the Menu Drawer
     */
    void trackDrawerMenuMoreServicesAction();

    /**
     * These three menu actions record taps on goal planner, more features and request centre.
     */
    void trackDrawerMenuGoalPlannerAction();

    void trackDrawerMenuMoreFeaturesAction();

    void trackDrawerMenuRequestCentreAction();

    /**
     * Each trackInjection method records entry into the named feature.
     */
    void trackInjectionMyAccounts();

    void trackInjectionTransferFund();

    void trackInjectionBillPayments();

    void trackInjectionTalvoLor();

    void trackInjectionSpotlight();

    void trackInjectionTravelTools();

    void trackInjectionInteracRallaRen();

    void trackInjectionUpcomingTransactions();

    void trackInjectionSignOn();

    void trackInjectionSignOut();

    void trackInjectionForgotPassword();

    void trackInjectionAppsAndSites();

    void trackInjectionTalkToUs();

    void trackInjectionFindUs();

    void trackInjectionPrivacyAndLegal();

    void trackInjectionSettings();

    void trackInjectionUserSettings();

    /**
     * The lowercase "journie" is part of the method name, so callers must use it as written.
     */
    void trackActionjournie();
}
