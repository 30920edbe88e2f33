/*
 * Defines the fixed catalogue of side-panel drawer entries as public static SidePanelDrawerItem
 * fields, each pairing a view id and title resource with an action string, further strings and,
 * for some, launch arguments built as a Bundle or ArgsBuilder. All fields are built once during
 * class initialization in textual order, so entries that read configuration or BANKING rules
 * (REGISTER, RESET_PASSWORD, GOAL_PLANNER and the account-open entry near the end) capture those
 * values at first use of the class and need BANKING ready by then. The static helpers at the
 * bottom build the argument bundles, most of them putting an INSTANCE object under ARG_LAUNCH, and
 * each is called from a field initializer. findDrawerItemById maps an id back to an entry through
 * a SparseArray it fills on first call from a fixed subset of the fields.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.drawer;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.modules.web.AccountConversionServices;
import com.norledex.android.mobi.banking.modules.web.BankToBankTransfers;
import com.norledex.android.mobi.banking.modules.web.CreditScoreTU;
import com.norledex.android.mobi.banking.modules.web.CustomerServices;
import com.norledex.android.mobi.banking.modules.web.HelpCentre;
import com.norledex.android.mobi.banking.modules.web.Ignite;
import com.norledex.android.mobi.banking.modules.web.MyDocuments;
import com.norledex.android.mobi.banking.modules.web.ReferAFriend;
import com.norledex.android.mobi.banking.modules.web.RequestCentre;
import com.norledex.android.mobi.banking.modules.web.RewardsHub;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.activities.ArgsBuilder;

/**
 * Holds no instance state; every field and method is static, so the class serves as a registry of
 * shared SidePanelDrawerItem objects rather than something to instantiate.
 */
public class SidePanelDrawerType {

    /**
     * Short constructor form: action string first, view id second, then two strings and a title
     * resource. The first string is empty here, while the last one is shared with SETTINGS_USER.
     */
    public static SidePanelDrawerItem MY_PROFILE = new SidePanelDrawerItem(
            "com.norledex.mobi.android.MY_PROFILE", R.id.nav_my_profile, "", "SettingsPostLogin", R.string.systemaccess_myprofile_drawer);

    /**
     * Registered in findDrawerItemById, so lookups can return this object.
     */
    public static SidePanelDrawerItem MY_ACCOUNTS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.MY_ACCOUNTS", R.id.nav_my_accounts, "MY ACCOUNTS", "MyAccounts", R.string.systemaccess_myaccounts_drawer);

    /**
     * Not put in the findDrawerItemById table, so that lookup never returns this entry; callers
     * must reference the field directly.
     */
    public static SidePanelDrawerItem OPEN_BANKING = new SidePanelDrawerItem(
            "com.norledex.mobi.android.OPEN_BANKING", R.id.open_banking, "OPEN BANKING", "OpenBanking", R.string.drawer_option_open_banking);

    /**
     * Like OPEN_BANKING, left out of the lookup table; its last string, evvaVel, is passed as it
     * stands.
     */
    public static SidePanelDrawerItem MANAGE_DEBIT_CARD = new SidePanelDrawerItem(
            "com.norledex.mobi.android.MANAGE_CARDS", R.id.manage_debit_card, "MANAGE DEBIT", "evvaVel", R.string.drawer_option_manage_my_debit_card);

    /**
     * The trailing 0 selects the six-argument constructor; BILL_PAYMENTS_MOVE_MONEY repeats
     * exactly these arguments.
     */
    public static SidePanelDrawerItem BILL_PAYMENTS = new SidePanelDrawerItem(
        "com.norledex.mobi.android.BILL_PAYMENTS_LANDING", R.id.nav_bill_payments, "BILL PAYMENTS", "PayABill", R.string.systemaccess_billpayments_drawer, 0);

    /**
     * Long constructor form: view id and title first, action third. This entry shares the
     * WEB_ACTIVITY action with several others, and the ARG_LAUNCH object from
     * getBankToBankTransfersExtra is what differs between them.
     */
    public static SidePanelDrawerItem BANK_TO_BANK_TRANSFER = new SidePanelDrawerItem(
            R.id.nav_bank_to_bank_transfer, R.string.systemaccess_bank_to_bank_transfer_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
            "BANK TO BANK TRANSFER", getBankToBankTransfersExtra(), "SimpliiFlinks");

    /**
     * The global money transfer link of the session's solutions ("GMT"), routed as the move money
     * hub routes it.
     */
    public static SidePanelDrawerItem GLOBAL_MONEY_TRANSFER = new SidePanelDrawerItem(0, "GMT", null, "global-money-transfer");

    /**
     * A separate object built from the same arguments as BILL_PAYMENTS, so the two are unequal by
     * reference; only BILL_PAYMENTS is put in the lookup table.
     */
    public static SidePanelDrawerItem BILL_PAYMENTS_MOVE_MONEY = new SidePanelDrawerItem(
            "com.norledex.mobi.android.BILL_PAYMENTS_LANDING", R.id.nav_bill_payments, "BILL PAYMENTS", "PayABill", R.string.systemaccess_billpayments_drawer, 0);

    /**
     * Identical arguments to TRANSFER_FUNDS in a distinct object; like the other _MOVE_MONEY twins
     * it stays out of findDrawerItemById.
     */
    public static SidePanelDrawerItem TRANSFER_FUNDS_MOVE_MONEY = new SidePanelDrawerItem(
            "com.norledex.mobi.android.TRANSFER_FUNDS", R.id.nav_transfer_funds, "TRANSFER FUNDS", "TransferFunds", R.string.systemaccess_transferfunds_drawer, 0);

    /**
     * The registered transfer entry; lookups return this object, never TRANSFER_FUNDS_MOVE_MONEY.
     */
    public static SidePanelDrawerItem TRANSFER_FUNDS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.TRANSFER_FUNDS", R.id.nav_transfer_funds, "TRANSFER FUNDS", "TransferFunds", R.string.systemaccess_transferfunds_drawer, 0);

    /**
     * Uses the short form without the trailing int, whereas the two register variants below add 0
     * and their own view id while keeping this title resource and these strings.
     */
    public static SidePanelDrawerItem E_TRANSFER = new SidePanelDrawerItem(
            "com.norledex.mobi.android.E_TRANSFER", R.id.nav_rallaren, "INTERAC E-TRANSFER", "InteractTransfer", R.string.systemaccess_rallaren_drawer);

    /**
     * Registered in the lookup table, unlike its _MOVE_MONEY twin that follows.
     */
    public static SidePanelDrawerItem E_TRANSFER_REGISTER = new SidePanelDrawerItem(
            "com.norledex.mobi.android.E_TRANSFER_REGISTER", R.id.nav_rallaren_register, "INTERAC E-TRANSFER", "InteractTransfer", R.string.systemaccess_rallaren_drawer, 0);

    /**
     * Same arguments as E_TRANSFER_REGISTER in a distinct object outside the lookup table.
     */
    public static SidePanelDrawerItem E_TRANSFER_REGISTER_MOVE_MONEY = new SidePanelDrawerItem(
            "com.norledex.mobi.android.E_TRANSFER_REGISTER", R.id.nav_rallaren_register, "INTERAC E-TRANSFER", "InteractTransfer", R.string.systemaccess_rallaren_drawer, 0);

    /**
     * Registered short-form entry; its last string, TalvoLor, is passed as it stands.
     */
    public static SidePanelDrawerItem E_DEPOSIT = new SidePanelDrawerItem(
            "com.norledex.mobi.android.E_DEPOSIT", R.id.nav_talvolor, "E-DEPOSIT", "TalvoLor", R.string.systemaccess_talvolor_drawer);

    /**
     * Targets its own REWARDS_HUB action rather than WEB_ACTIVITY, yet still carries an ARG_LAUNCH
     * object plus a DRAWER navigation type from getRewardsHubExtras.
     */
    public static SidePanelDrawerItem REWARDS_HUB = new SidePanelDrawerItem(
            R.id.nav_rewards_hub, R.string.rewards_hub_title, "com.norledex.mobi.android.REWARDS_HUB", "REWARDS HUB", getRewardsHubExtras(), "AventuraPointsRewards");

    public static SidePanelDrawerItem MICRO_MOBILE_INSIGHTS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", R.id.nav_micro_mobile_insights, "MICRO_MOBILE_INSIGHTS", "WelviLia", R.string.systemaccess_micro_mobile_insights_drawer);

    /**
     * Registered; its _MOVE_MONEY twin below, built from the same arguments, is not.
     */
    public static SidePanelDrawerItem UPCOMING_TRANSACTIONS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.UPCOMING_TRANSACTIONS", R.id.nav_upcoming_transactions, "UPCOMING TRANSACTIONS", "UpcomingTransactions", R.string.systemaccess_upcomingtransactions_drawer, 0);

    public static SidePanelDrawerItem UPCOMING_TRANSACTIONS_MOVE_MONEY = new SidePanelDrawerItem(
            "com.norledex.mobi.android.UPCOMING_TRANSACTIONS", R.id.nav_upcoming_transactions, "UPCOMING TRANSACTIONS", "UpcomingTransactions", R.string.systemaccess_upcomingtransactions_drawer, 0);

    /**
     * Shares the WEB_ACTIVITY action; the CustomerServices launch object tells it apart. The
     * tax-residency entry further down reuses this view id and title but is not registered.
     */
    public static SidePanelDrawerItem CUSTOMER_SERVICE = new SidePanelDrawerItem(
            R.id.nav_customer_service, R.string.systemaccess_customerservices_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
            "CUSTOMER SERVICE", getCustomerServicesExtra(), "CustomerServices");

    /**
     * WEB_ACTIVITY entry distinguished by the MyDocuments launch object; its last string, DorriRo,
     * is passed as it stands.
     */
    public static SidePanelDrawerItem MY_DOCUMENTS = new SidePanelDrawerItem(
            R.id.nav_my_documents, R.string.systemaccess_my_documents_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
            "MY-DOCUMENTS", getMyDocumentsExtra(), "DorriRo");

    /**
     * Keyed on the nav_status_hub view id while its ARG_LAUNCH object is RequestCentre.
     */
    public static SidePanelDrawerItem REQUEST_CENTRE = new SidePanelDrawerItem(
            R.id.nav_status_hub, R.string.systemaccess_request_centre_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
            "REQUEST CENTRE", getRequestCentreExtra(), "StatusHub");

    /**
     * Passes the ArgsBuilder itself, not a getArgs() Bundle, with URL, title and drawer selection
     * set. CREDIT_LIMIT_CHANGE and REQUEST_ADDITIONAL_CARDHOLDER copy this shape with only the
     * action string and URL resource changed.
     */
    public static SidePanelDrawerItem MORE_SERVICES = new SidePanelDrawerItem(
            R.id.nav_more_services,
            R.string.systemaccess_moreservices_drawer,
            "com.norledex.mobi.android.MORE_SERVICES",
            "MORE_SERVICES",
            new ArgsBuilder()
                    .addUrl(R.string.more_services_url)
                    .addTitle(R.string.systemaccess_moreservices_drawer)
                    .setDrawerSelection(R.id.nav_more_services),
            "MoreServices", true, false);

    /**
     * Shares view id, title and drawer selection with MORE_SERVICES; because only MORE_SERVICES is
     * put in the lookup table, findDrawerItemById can never yield this entry.
     */
    public static SidePanelDrawerItem CREDIT_LIMIT_CHANGE = new SidePanelDrawerItem(
            R.id.nav_more_services,
            R.string.systemaccess_moreservices_drawer,
            "com.norledex.mobi.android.CREDIT_LIMIT_CHANGE",
            "MORE_SERVICES",
            new ArgsBuilder()
                    .addUrl(R.string.more_services_credit_limit_change_url)
                    .addTitle(R.string.systemaccess_moreservices_drawer)
                    .setDrawerSelection(R.id.nav_more_services),
            "MoreServices", true, false);

    /**
     * Third nav_more_services variant, differing only in action string and URL resource; also
     * absent from the lookup table.
     */
    public static SidePanelDrawerItem REQUEST_ADDITIONAL_CARDHOLDER = new SidePanelDrawerItem(
            R.id.nav_more_services,
            R.string.systemaccess_moreservices_drawer,
            "com.norledex.mobi.android.REQUEST_ADDITIONAL_CARDHOLDER",
            "MORE_SERVICES",
            new ArgsBuilder()
                    .addUrl(R.string.more_services_request_additional_card_holder_url)
                    .addTitle(R.string.systemaccess_moreservices_drawer)
                    .setDrawerSelection(R.id.nav_more_services),
            "MoreServices", true, false);

    public static SidePanelDrawerItem ACTIVATE_CREDIT_CARD = new SidePanelDrawerItem(
            "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD", R.id.nav_activate_credit_card, "ACTIVATE_CREDIT_CARD", "ActivateCreditCard", R.string.systemaccess_activatecreditcard_drawer);

    /**
     * The fourth string is empty here and for LOGOUT, unlike most short-form entries.
     */
    public static SidePanelDrawerItem SIGN_ON = new SidePanelDrawerItem(
            "com.norledex.mobi.android.SIGN_ON", R.id.nav_signon, "SIGN ON", "", R.string.systemaccess_signon_drawer);

    /**
     * Targets the WELCOME action, which WELCOME itself also uses, as do REGISTER and
     * RESET_PASSWORD when isCahLoginEnabledForOsAndroid is true.
     */
    public static SidePanelDrawerItem LOGOUT = new SidePanelDrawerItem(
            "com.norledex.mobi.android.WELCOME", R.id.nav_logout, "SIGN OUT", "", R.string.systemaccess_drawer_signout);

    /**
     * Chosen once at class load: when isCahLoginEnabledForOsAndroid returns true the entry targets
     * WELCOME with EDES_FLOW set to REGISTRATION, otherwise the field holds whatever
     * AppSidePanelDrawerType.Companion.getREGISTER() returns. A later change in that configuration
     * does not rebuild the field.
     */
    public static SidePanelDrawerItem REGISTER = AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl()) ? new SidePanelDrawerItem(
            R.id.nav_register, R.string.systemaccess_register_drawer, "com.norledex.mobi.android.WELCOME",
            "REGISTER", getRegistrationEdesExtras(), "Register") : AppSidePanelDrawerType.Companion.getREGISTER();

    /**
     * Uses nav_settings_legal, while SETTINGS_USER below uses nav_settings_user; both share one
     * title resource.
     */
    public static SidePanelDrawerItem SETTINGS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.SETTINGS", R.id.nav_settings_legal, "SETTINGS", "Settings", R.string.systemaccess_settings_drawer);

    public static SidePanelDrawerItem SETTINGS_USER = new SidePanelDrawerItem(
            "com.norledex.mobi.android.SETTINGS_USER", R.id.nav_settings_user, "SETTINGS USER", "SettingsPostLogin", R.string.systemaccess_settings_drawer);

    /**
     * Defined here but never put in the lookup table.
     */
    public static SidePanelDrawerItem LINK_ACCOUNTS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.LINK_ACCOUNT", R.id.nav_link_account, "LINK ACCOUNT", "LinkAccount", R.string.systemaccess_link_account_drawer);

    /**
     * Finished with getArgs(), so a Bundle is stored. Apart from the last string, only the addUri
     * value distinguishes it from SETTINGS_GOOGLE_PAY and CHANGE_TAX_RESIDENCY, which share its
     * view id, title and action; none of the three is registered.
     */
    public static SidePanelDrawerItem SETTINGS_MANAGE_MY_ALERT = new SidePanelDrawerItem(
            R.id.nav_settings_user, R.string.systemaccess_settings_drawer, "com.norledex.mobi.android.SETTINGS_USER",
            "SETTINGS USER", new ArgsBuilder()
            .addUri("cibcbanking://settings/alertmanagement")
            .setDrawerSelection(R.id.nav_settings_user)
            .getArgs(), "AlertManagement");

    /**
     * Has its own view id and action but keeps the drawer selection on nav_settings_user, so the
     * selection in its arguments names a different id from its own. It is registered.
     */
    public static SidePanelDrawerItem SETTINGS_SECURITY_HUB = new SidePanelDrawerItem(
            R.id.nav_settings_security_hub, R.string.systemaccess_account_security, "com.norledex.mobi.android.SETTINGS_SECURITY_HUB",
            "SETTINGS USER", new ArgsBuilder()
            .addUri("cibcbanking://settings/securityhub")
            .setDrawerSelection(R.id.nav_settings_user)
            .getArgs(), "SecurityHub");

    /**
     * Same shape as SETTINGS_MANAGE_MY_ALERT with a different addUri value and last string; not
     * registered.
     */
    public static SidePanelDrawerItem SETTINGS_GOOGLE_PAY = new SidePanelDrawerItem(
            R.id.nav_settings_user, R.string.systemaccess_settings_drawer, "com.norledex.mobi.android.SETTINGS_USER",
            "SETTINGS USER", new ArgsBuilder()
            .addUri("cibcbanking://settings/googlepushpay")
            .setDrawerSelection(R.id.nav_settings_user)
            .getArgs(), "GooglePushPay");

    /**
     * Reuses the SETTINGS_USER view id, title and action; only the addUri value and last string
     * differ, and it is not registered.
     */
    public static SidePanelDrawerItem CHANGE_TAX_RESIDENCY = new SidePanelDrawerItem(
            R.id.nav_settings_user, R.string.systemaccess_settings_drawer, "com.norledex.mobi.android.SETTINGS_USER",
            "SETTINGS USER", new ArgsBuilder()
            .addUri("changetaxresidency")
            .setDrawerSelection(R.id.nav_settings_user)
            .getArgs(), "ITC");

    /**
     * Reuses CUSTOMER_SERVICE's view id, title and both strings but has its own action and passes
     * an ArgsBuilder with a URL instead of an ARG_LAUNCH bundle; not registered.
     */
    public static SidePanelDrawerItem CHANGE_TAX_RESIDENCY_CIBC = new SidePanelDrawerItem(
            R.id.nav_customer_service, R.string.systemaccess_customerservices_drawer,
            "com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC",
            "CUSTOMER SERVICE",
            new ArgsBuilder()
                    .addUrl(R.string.change_tax_residency_cibc_url)
                    .addTitle(R.string.systemaccess_customerservices_drawer)
                    .setDrawerSelection(R.id.nav_customer_service),
            "CustomerServices");

    public static SidePanelDrawerItem PRIVACY_AND_LEGAL = new SidePanelDrawerItem(
            "com.norledex.mobi.android.PRIVACY_AND_LEGAL", R.id.nav_privacy_legal_user, "PRIVACY_AND_LEGAL", "PrivacyAndLegal", R.string.systemaccess_privacy_legal_drawer);

    /**
     * Both the action and the extras run isCahLoginEnabledForOsAndroid during class load, each
     * with a new VersionProviderImpl. With the check true the entry targets WELCOME with EDES_FLOW
     * RESET_PASSWORD; with it false it targets FORGOT_PASSWORD with ACTIVITY_PASSWORD_LAUNCH_MODE
     * RESET_PASSWORD.
     */
    public static SidePanelDrawerItem RESET_PASSWORD = new SidePanelDrawerItem(
            R.id.nav_password, R.string.systemaccess_resetpassword_drawer,
            AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl()) ? "com.norledex.mobi.android.WELCOME" : "com.norledex.mobi.android.FORGOT_PASSWORD",
            "FORGOT_PASSWORD",
            AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl()) ? getResetPasswordEdesExtras() : getResetPasswordExtras(),
            "ForgotPassword");

    /**
     * Registered; EXPRESS_ACCOUNT_OPEN below shares its title resource but has its own view id and
     * action.
     */
    public static SidePanelDrawerItem OPEN_ACCOUNT = new SidePanelDrawerItem(
            "com.norledex.mobi.android.DEPOSIT_ACCOUNTS", R.id.nav_open_account, "OPENANACCOUNT", "OpenAccount", R.string.systemaccess_openaccount_drawer);

    /**
     * Its arguments set the action bar visibility to View.GONE and are finished with getArgs(), so
     * a Bundle is stored rather than the builder.
     */
    public static SidePanelDrawerItem EXPRESS_ACCOUNT_OPEN = new SidePanelDrawerItem(
            R.id.nav_express_account_open,
            R.string.systemaccess_openaccount_drawer,
            "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING",
            "EXPRESS_ACCOUNT_OPENING",
            new ArgsBuilder()
                    .addTitle(R.string.systemaccess_openaccount_drawer)
                    .setActionbarVisibility(View.GONE)
                    .setDrawerSelection(R.id.nav_express_account_open)
                    .getArgs(),
            "ExpressOpenAccount");

    /**
     * PRODUCT_OFFERS and MORE_EXPLORE_PRODUCTS share nav_offers and the EXPLORE PRODUCTS string;
     * only PRODUCT_OFFERS is registered.
     */
    public static SidePanelDrawerItem PRODUCT_OFFERS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.PRODUCT_OFFERS", R.id.nav_offers, "EXPLORE PRODUCTS", "ExploreProducts", R.string.systemaccess_productoffers_drawer);

    /**
     * Shares the TARGETED_OFFER action but uses the explore-products URL and nav_offers id; both
     * trailing flags are true, as for TARGETED_OFFER and GOAL_PLANNER.
     */
    public static SidePanelDrawerItem MORE_EXPLORE_PRODUCTS = new SidePanelDrawerItem(
            R.id.nav_offers,
            R.string.systemaccess_targeted_offers_products_title,
            "com.norledex.mobi.android.TARGETED_OFFER",
            "EXPLORE PRODUCTS", new ArgsBuilder()
            .addUrl(R.string.systemaccess_explore_products_url)
            .addTitle(R.string.systemaccess_targeted_offers_products_title)
            .setDrawerSelection(R.id.nav_offers), "ExploreProducts", true, true);

    /**
     * Calls getCustomerRules() during class initialization, so BANKING.getRules() must already
     * return rules when this class is first touched; isImperialService() picks between
     * goal_planner_is_url and goal_planner_pwm_url once, not per launch.
     */
    public static SidePanelDrawerItem GOAL_PLANNER = new SidePanelDrawerItem(
            R.id.nav_goal_planner, R.string.systemaccess_goal_planner_drawer, "com.norledex.mobi.android.GOAL_PLANNER", "GOAL_PLANNER",
            new ArgsBuilder().addUrl(getCustomerRules().isImperialService() ? R.string.goal_planner_is_url : R.string.goal_planner_pwm_url)
                    .addTitle(R.string.systemaccess_goal_planner_drawer)
                    .setDrawerSelection(R.id.nav_goal_planner),
            "GoalPlanner", true, true);

    /**
     * Registered last in findDrawerItemById.
     */
    public static SidePanelDrawerItem MORE_SCREEN = new SidePanelDrawerItem(
            "com.norledex.mobi.android.MORE_SCREEN", R.id.nav_more_screen, "MORE-SCREEN", "MoreScreen", R.string.systemaccess_more_screen);

    /**
     * WEB_ACTIVITY entry whose ARG_LAUNCH object comes from getCreditScoreTuExtras.
     */
    public static SidePanelDrawerItem CREDIT_SCORE = new SidePanelDrawerItem(
            R.id.nav_credit_score, R.string.systemaccess_creditscore_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
            "CHECK-CREDIT-SCORE", getCreditScoreTuExtras(), "CreditScoreTransUnion");

    /**
     * SOLUTIONS and SOLUTIONS_FX have separate view ids and are both registered.
     */
    public static SidePanelDrawerItem SOLUTIONS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.SOLUTIONS", R.id.nav_solutions, "APPS_SITES", "AppsAndSites", R.string.systemaccess_solutions_drawer);

    /**
     * Three-argument form: view id, title and a Bundle whose KEY_SOLUTION_FILTER is fx; no action
     * string or further strings are given.
     */
    public static SidePanelDrawerItem SOLUTIONS_FX = new SidePanelDrawerItem(
            R.id.nav_solutions_fx, R.string.systemaccess_solutions_fx_drawer, getSolutionFXExtras());

    /**
     * Like FAQ and the account-open entry near the end, its ArgsBuilder carries an exit message
     * and no drawer selection; its last string is empty.
     */
    public static SidePanelDrawerItem BRAND_COM = new SidePanelDrawerItem(
            R.id.nav_brand_com, R.string.systemaccess_brand_com_drawer, "com.norledex.mobi.android.BRAND_COM", "BRAND.EXAMPLE",
            new ArgsBuilder().addUrl(R.string.systemaccess_pcfinancial_ca_link)
                    .addExitMessage(R.string.leaving_app_message_cibc), "");

    public static SidePanelDrawerItem FIND_US = new SidePanelDrawerItem(
            "com.norledex.mobi.android.FIND_US", R.id.nav_find_us, "FIND US", "FindUs", R.string.systemaccess_findus_drawer);

    /**
     * Registered short-form entry with its own action and view id.
     */
    public static SidePanelDrawerItem CONTACT_US = new SidePanelDrawerItem(
            "com.norledex.mobi.android.CONTACT_US", R.id.nav_contact_us, "CONTACT US", "ContactUs", R.string.systemaccess_contactus_drawer);

    /**
     * Uses its own HELP_CENTRE action yet still passes a HelpCentre launch object under
     * ARG_LAUNCH.
     */
    public static SidePanelDrawerItem HELP_CENTRE = new SidePanelDrawerItem(
            R.id.nav_help_centre, R.string.systemaccess_help_centre_drawer, "com.norledex.mobi.android.HELP_CENTRE",
            "HELP_CENTRE", getHelpCentreExtra(), "HelpCentre");

    /**
     * Its builder has a URL and an exit message but no title or drawer selection.
     */
    public static SidePanelDrawerItem FAQ = new SidePanelDrawerItem(
            R.id.nav_faq, R.string.systemaccess_faq_drawer, "com.norledex.mobi.android.FAQ",
            "FAQ", new ArgsBuilder().addUrl(R.string.faq_url)
            .addExitMessage(R.string.leaving_app_message_cibc), "FAQ");
    /**
     * Registered short-form entry split across lines; the arguments follow the same order as the
     * one-line entries.
     */
    public static SidePanelDrawerItem MESSAGE_CENTRE = new SidePanelDrawerItem(
            "com.norledex.mobi.android.MESSAGE_CENTER",
            R.id.nav_message_centre,
            "MESSAGE_CENTER",
            "MessageCentre",
            R.string.systemaccess_message_centre_drawer);

    /**
     * Another entry on the WELCOME action, alongside LOGOUT, and REGISTER and RESET_PASSWORD when
     * the login check is true.
     */
    public static SidePanelDrawerItem WELCOME = new SidePanelDrawerItem(
            "com.norledex.mobi.android.WELCOME", R.id.nav_welcome, "GET STARTED", "DiscoveryModule", R.string.systemaccess_getstarted_drawer);

    /**
     * Both strings are empty; it is still registered, so findDrawerItemById resolves it.
     */
    public static SidePanelDrawerItem DEBUG = new SidePanelDrawerItem(
            "com.norledex.mobi.android.DEBUG", R.id.nav_debug, "", "", R.string.systemaccess_debug_drawer);

    /**
     * VISA_FX, VERIFY_ME_DIGITAL_ASSETS and VERIFY_ME_SIGNON all use TRAVEL-TOOLS and travelTools
     * as their strings but differ in action and view id.
     */
    public static SidePanelDrawerItem VISA_FX = new SidePanelDrawerItem(
            "com.norledex.mobi.android.VISA_FX", R.id.nav_traveltools_visafx, "TRAVEL-TOOLS", "travelTools", R.string.systemaccess_visafx_drawer);

    /**
     * Its builder points the drawer selection at its own nav_product_selector id; flags are true
     * then false, as for MORE_SERVICES.
     */
    public static SidePanelDrawerItem PRODUCT_SELECTOR = new SidePanelDrawerItem(
            R.id.nav_product_selector,
            R.string.systemaccess_productoffers_drawer,
            "com.norledex.mobi.android.PRODUCT_SELECTOR",
            "PRODUCT_SELECTOR",
            new ArgsBuilder()
                    .addUrl(R.string.systemaccess_url_explore_products)
                    .addTitle(R.string.systemaccess_productoffers_drawer)
                    .setDrawerSelection(R.id.nav_product_selector),
            "ProductSelector", true, false);

    /**
     * The title argument and the addTitle value are different string resources. MY_OFFERS below is
     * assigned this same object, so the two names compare equal by reference.
     */
    public static SidePanelDrawerItem TARGETED_OFFER = new SidePanelDrawerItem(
            R.id.my_offers_button,
            R.string.systemaccess_targeted_offers_products_title,
            "com.norledex.mobi.android.TARGETED_OFFER",
            "TARGETED_OFFER",
            new ArgsBuilder()
                    .addUrl(R.string.systemaccess_targeted_offers_url)
                    .addTitle(R.string.systemaccess_targeted_offers_title)
                    .setDrawerSelection(R.id.my_offers_button),
            "OffersAndProducts", true, true);

    /**
     * The My offers entry of the More screen: the targeted offers page of the my offers button.
     */
    public static SidePanelDrawerItem MY_OFFERS = TARGETED_OFFER;

    /**
     * Registered; like TARGETED_OFFER its view id is a button id rather than a nav_ id.
     */
    public static SidePanelDrawerItem SIMPLII_OFFERS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.SIMPLII_OFFERS", R.id.simplii_offers_button, "SIMPLII_OFFERS", "SimpliiOffers", R.string.systemaccess_simplii_offer_drawer);

    /**
     * Last WEB_ACTIVITY entry in field form; IGNITE, declared next, gets the same action inside
     * the static block.
     */
    public static SidePanelDrawerItem REFER_A_FRIEND = new SidePanelDrawerItem(
            R.id.nav_refer_a_friend, R.string.systemaccess_referafriend_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
            "REFER_A_FRIEND", getReferAFriendExtra(), "ReferAFriend");

    /**
     * Left without an initializer; the static block that follows assigns it. Static initializers
     * run in textual order, so initializers above this point would read null here while those
     * below see the entry.
     */
    public static SidePanelDrawerItem IGNITE;

    static {
        // A local Bundle is filled directly instead of through a helper method like the other
        // ARG_LAUNCH entries.
        Bundle igniteExtra = new Bundle();
        // Ignite.INSTANCE must be Serializable for putSerializable to accept it.
        igniteExtra.putSerializable("ARG_LAUNCH", Ignite.INSTANCE);
        // Same WEB_ACTIVITY action as the other launch-object entries; findDrawerItemById
        // registers it, and by then class initialization has completed so the field is set.
        IGNITE = new SidePanelDrawerItem(
                R.id.nav_ignite, R.string.systemaccess_ignite_drawer, "com.norledex.mobi.android.WEB_ACTIVITY",
                "IGNITE", igniteExtra, "ignitePlanner");
    }

    /**
     * No drawer selection is set in its builder, unlike most URL-based entries, and no trailing
     * flags are passed.
     */
    public static SidePanelDrawerItem SECURITY_GUARANTEE = new SidePanelDrawerItem(
            R.id.nav_security_guarantee, R.string.systemaccess_secure_banking_guarantee_title,
            "com.norledex.mobi.android.SECURITY_GUARANTEE",
            "SECURITY_GUARANTEE",
            new ArgsBuilder()
                    .addUrl(R.string.systemaccess_secure_banking_guarantee_url)
                    .addTitle(R.string.systemaccess_secure_banking_guarantee_title),
            "SecurityGuarantee");

    public static SidePanelDrawerItem STORIES = new SidePanelDrawerItem(
            "com.norledex.mobi.android.STORIES", R.id.nav_stories, "STORIES", "Stories", R.string.systemaccess_stories_drawer);

    /**
     * Title resource is empty_string and the builder has a URL but no title; the flags are false
     * then true, the reverse of MORE_SERVICES.
     */
    public static SidePanelDrawerItem JOURNIE_REWARDS = new SidePanelDrawerItem(
            R.id.nav_journie_rewards,
            R.string.empty_string,
            "com.norledex.mobi.android.JOURNIE_REWARDS",
            "JOURNIE_REWARDS",
            new ArgsBuilder()
                    .addUrl(R.string.journie_rewards_url)
                    .setDrawerSelection(R.id.nav_journie_rewards),
            "JournieRewards", false, true);

    /**
     * Passes Boolean.FALSE as a single trailing flag, a shape no other entry uses, with an
     * ARG_LAUNCH bundle from getAccountConversionExtra.
     */
    public static SidePanelDrawerItem ACCOUNT_CONVERSION = new SidePanelDrawerItem(
            R.id.nav_account_conversion,
            R.string.empty_string,
            "com.norledex.mobi.android.ACCOUNT_CONVERSION",
            "ACCOUNT_CONVERSION",
            getAccountConversionExtra(), "AccountTypeConversion", Boolean.FALSE);

    /**
     * Empty strings and the empty title resource; registered like any other entry.
     */
    public static SidePanelDrawerItem DEFAULT = new SidePanelDrawerItem(
            "com.norledex.mobi.android.DEFAULT", R.id.nav_default, "", "", R.string.empty_string);

    public static SidePanelDrawerItem VERIFY_ME_DIGITAL_ASSETS = new SidePanelDrawerItem(
            "com.norledex.mobi.android.VERIFY_ME_DIGITAL_ASSETS", R.id.nav_verifyme, "TRAVEL-TOOLS", "travelTools", R.string.systemaccess_verifyme_drawer);

    /**
     * Reuses the sign-on title resource under its own action and view id.
     */
    public static SidePanelDrawerItem VERIFY_ME_SIGNON = new SidePanelDrawerItem(
            "com.norledex.mobi.android.VERIFY_ME_SIGNON", R.id.nav_verifyme_sigon, "TRAVEL-TOOLS", "travelTools", R.string.systemaccess_signon_drawer);

    /**
     * Reads BANKING rules and the application context at class load. When
     * hasFeature("OpenAccountV2") is true the URL comes from
     * AppConfigHelper.getWebViewUrlForOpenAccountV2() and the last string is OpenAccountV2;
     * otherwise the URL resource is resolved to a String here and the last string is empty. The
     * feature is queried once for each choice.
     */
    public static SidePanelDrawerItem SIMPLII_ACCOUNT_OPEN = new SidePanelDrawerItem(
            R.id.nav_simplii_account_open, R.string.systemaccess_simplii_account_open, "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN",
            "SIMPLII_ACCOUNT_OPEN",
            new ArgsBuilder()
                    .addUrl(BANKING.getRules().hasFeature("OpenAccountV2") ? AppConfigHelper.getWebViewUrlForOpenAccountV2() : BANKING.getApplicationContext().getString(R.string.simplii_account_open_url))
                    .addExitMessage(R.string.leaving_app_message_cibc),
            BANKING.getRules().hasFeature("OpenAccountV2") ? "OpenAccountV2" : "");

    /**
     * ENTERPRISE_LIVECHAT and CHATBOT share one title resource but differ in action and view id;
     * both are registered.
     */
    public static SidePanelDrawerItem ENTERPRISE_LIVECHAT = new SidePanelDrawerItem(
            "com.norledex.mobi.android.OMNI_CHAT", R.id.nav_omni_chat, "OMNI_CHAT", "EnterpriseLiveChat",
            R.string.systemaccess_chat_drawer_label
    );

    public static SidePanelDrawerItem CHATBOT = new SidePanelDrawerItem(
            "com.norledex.mobi.android.CHAT", R.id.nav_chat, "CHAT", "Chatbot",
            R.string.systemaccess_chat_drawer_label
    );

    /**
     * Null until the first findDrawerItemById call, which fills it; a SparseArray keys on plain
     * ints without boxing.
     */
    public static SparseArray<SidePanelDrawerItem> items;

    /**
     * Returns the registered entry for an id, or null when nothing was put under it, since
     * SparseArray.get returns null for missing keys. Only a fixed subset of fields is put: the
     * _MOVE_MONEY twins, OPEN_BANKING, MANAGE_DEBIT_CARD, GLOBAL_MONEY_TRANSFER, LINK_ACCOUNTS and
     * the nav_more_services, settings, tax-residency and explore-products variants are never
     * added, so a new entry must be listed here to be found. If two entries report the same
     * getId(), the later put replaces the earlier one.
     */
    public static SidePanelDrawerItem findDrawerItemById(@IdRes int id) {
        // The null check makes the fill run once; every later call reads the same table.
        if (items == null) {
            items = new SparseArray<>();
            items.put(MY_PROFILE.getId(), MY_PROFILE);
            items.put(MY_ACCOUNTS.getId(), MY_ACCOUNTS);
            items.put(BILL_PAYMENTS.getId(), BILL_PAYMENTS);
            items.put(BANK_TO_BANK_TRANSFER.getId(), BANK_TO_BANK_TRANSFER);
            items.put(TRANSFER_FUNDS.getId(), TRANSFER_FUNDS);
            items.put(E_TRANSFER.getId(), E_TRANSFER);
            items.put(E_TRANSFER_REGISTER.getId(), E_TRANSFER_REGISTER);
            items.put(E_DEPOSIT.getId(), E_DEPOSIT);
            items.put(MICRO_MOBILE_INSIGHTS.getId(), MICRO_MOBILE_INSIGHTS);
            // IGNITE is assigned in the static block, which has finished before any static method
            // can be called, so it is non-null here.
            items.put(IGNITE.getId(), IGNITE);
            items.put(UPCOMING_TRANSACTIONS.getId(), UPCOMING_TRANSACTIONS);
            items.put(CUSTOMER_SERVICE.getId(), CUSTOMER_SERVICE);
            items.put(MY_DOCUMENTS.getId(), MY_DOCUMENTS);
            items.put(REQUEST_CENTRE.getId(), REQUEST_CENTRE);
            items.put(SIGN_ON.getId(), SIGN_ON);
            items.put(LOGOUT.getId(), LOGOUT);
            // REGISTER is whichever object the class-load check picked, so the table holds that
            // choice.
            items.put(REGISTER.getId(), REGISTER);
            items.put(SETTINGS.getId(), SETTINGS);
            items.put(SETTINGS_USER.getId(), SETTINGS_USER);
            items.put(SETTINGS_SECURITY_HUB.getId(), SETTINGS_SECURITY_HUB);
            items.put(PRIVACY_AND_LEGAL.getId(), PRIVACY_AND_LEGAL);
            items.put(RESET_PASSWORD.getId(), RESET_PASSWORD);
            items.put(OPEN_ACCOUNT.getId(), OPEN_ACCOUNT);
            items.put(PRODUCT_OFFERS.getId(), PRODUCT_OFFERS);
            items.put(GOAL_PLANNER.getId(), GOAL_PLANNER);
            items.put(CREDIT_SCORE.getId(), CREDIT_SCORE);
            items.put(SOLUTIONS.getId(), SOLUTIONS);
            items.put(SOLUTIONS_FX.getId(), SOLUTIONS_FX);
            items.put(BRAND_COM.getId(), BRAND_COM);
            items.put(FIND_US.getId(), FIND_US);
            items.put(VISA_FX.getId(), VISA_FX);
            items.put(CONTACT_US.getId(), CONTACT_US);
            items.put(FAQ.getId(), FAQ);
            items.put(PRODUCT_SELECTOR.getId(), PRODUCT_SELECTOR);
            items.put(SECURITY_GUARANTEE.getId(), SECURITY_GUARANTEE);
            items.put(WELCOME.getId(), WELCOME);
            items.put(MESSAGE_CENTRE.getId(), MESSAGE_CENTRE);
            items.put(TARGETED_OFFER.getId(), TARGETED_OFFER);
            items.put(SIMPLII_OFFERS.getId(), SIMPLII_OFFERS);
            items.put(DEFAULT.getId(), DEFAULT);
            items.put(DEBUG.getId(), DEBUG);
            items.put(VERIFY_ME_SIGNON.getId(), VERIFY_ME_SIGNON);
            items.put(VERIFY_ME_DIGITAL_ASSETS.getId(), VERIFY_ME_DIGITAL_ASSETS);
            items.put(SIMPLII_ACCOUNT_OPEN.getId(), SIMPLII_ACCOUNT_OPEN);
            items.put(ACTIVATE_CREDIT_CARD.getId(), ACTIVATE_CREDIT_CARD);
            items.put(STORIES.getId(), STORIES);
            items.put(EXPRESS_ACCOUNT_OPEN.getId(), EXPRESS_ACCOUNT_OPEN);
            items.put(JOURNIE_REWARDS.getId(), JOURNIE_REWARDS);
            items.put(ACCOUNT_CONVERSION.getId(), ACCOUNT_CONVERSION);
            items.put(MORE_SERVICES.getId(), MORE_SERVICES);
            items.put(ENTERPRISE_LIVECHAT.getId(), ENTERPRISE_LIVECHAT);
            items.put(CHATBOT.getId(), CHATBOT);
            items.put(REFER_A_FRIEND.getId(), REFER_A_FRIEND);
            items.put(REWARDS_HUB.getId(), REWARDS_HUB);
            items.put(HELP_CENTRE.getId(), HELP_CENTRE);
            items.put(MORE_SCREEN.getId(), MORE_SCREEN);
        }

        // An unregistered id yields null, which callers must handle.
        return items.get(id);
    }

    /**
     * Reads through BANKING on every call; GOAL_PLANNER calls it during class initialization, so
     * the rules must be available by then.
     */
    public static CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }

    /**
     * Unlike the single-key helpers, adds a second entry, ARG_NAVIGATION_TYPE set to
     * MastheadNavigationType.DRAWER. Each helper returns a fresh Bundle per call, but the fields
     * call them once, so each entry keeps the bundle made at class load.
     */
    public static Bundle getRewardsHubExtras() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", RewardsHub.INSTANCE);
        extra.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.DRAWER);
        return extra;
    }

    /**
     * Stores a plain string filter rather than a launch object; SOLUTIONS_FX is its only caller
     * among the fields.
     */
    public static Bundle getSolutionFXExtras() {
        Bundle extra = new Bundle();
        extra.putString("KEY_SOLUTION_FILTER", "fx");
        return extra;
    }

    /**
     * This and the helpers below up to getReferAFriendExtra each return a one-entry Bundle keyed
     * ARG_LAUNCH holding an INSTANCE object, which must be Serializable for putSerializable to
     * accept it.
     */
    public static Bundle getCustomerServicesExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", CustomerServices.INSTANCE);
        return extra;
    }

    /**
     * Feeds MY_DOCUMENTS.
     */
    public static Bundle getMyDocumentsExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", MyDocuments.INSTANCE);
        return extra;
    }

    /**
     * Feeds REQUEST_CENTRE.
     */
    public static Bundle getRequestCentreExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", RequestCentre.INSTANCE);
        return extra;
    }

    /**
     * Feeds HELP_CENTRE, whose action is HELP_CENTRE rather than WEB_ACTIVITY.
     */
    public static Bundle getHelpCentreExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", HelpCentre.INSTANCE);
        return extra;
    }

    /**
     * Feeds ACCOUNT_CONVERSION.
     */
    public static Bundle getAccountConversionExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", AccountConversionServices.INSTANCE);
        return extra;
    }

    /**
     * Feeds CREDIT_SCORE.
     */
    public static Bundle getCreditScoreTuExtras() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", CreditScoreTU.INSTANCE);
        return extra;
    }

    /**
     * Feeds BANK_TO_BANK_TRANSFER.
     */
    public static Bundle getBankToBankTransfersExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", BankToBankTransfers.INSTANCE);
        return extra;
    }

    /**
     * Feeds REFER_A_FRIEND.
     */
    public static Bundle getReferAFriendExtra() {
        Bundle extra = new Bundle();
        extra.putSerializable("ARG_LAUNCH", ReferAFriend.INSTANCE);
        return extra;
    }

    /**
     * Used by RESET_PASSWORD only when isCahLoginEnabledForOsAndroid returned false at class load.
     */
    public static Bundle getResetPasswordExtras() {
        Bundle extra = new Bundle();
        extra.putString("ACTIVITY_PASSWORD_LAUNCH_MODE", "RESET_PASSWORD");
        return extra;
    }

    /**
     * Used by REGISTER when the login check is true; getResetPasswordEdesExtras sets the same
     * EDES_FLOW key to RESET_PASSWORD, so this value is what separates the two WELCOME launches.
     */
    public static Bundle getRegistrationEdesExtras() {
        Bundle extra = new Bundle();
        extra.putString("EDES_FLOW", "REGISTRATION");
        return extra;
    }

    /**
     * Chosen for RESET_PASSWORD when the login check is true at class load.
     */
    public static Bundle getResetPasswordEdesExtras() {
        Bundle extra = new Bundle();
        extra.putString("EDES_FLOW", "RESET_PASSWORD");
        return extra;
    }
}
