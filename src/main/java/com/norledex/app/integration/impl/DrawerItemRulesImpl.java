package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.extensions.ChatExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;
import com.norledex.tools.system.DeviceArchChecker;

/**
 * Navigation drawer visibility rules. Each check reads session and rule state through BANKING when
 * it is called.
 */
public class DrawerItemRulesImpl implements DrawerItemRules
{
    /**
     * <p>Returns active {@link CustomerRules} implementation.</p>
     *
     * @return {@code CustomerRules} implementation.
     */
    public static CustomerRules getCustomerRules2()
    {
        return BANKING.getRules().getCustomerRules();
    }

    /**
     * <p>Returns active {@link User} domain model object.</p>
     *
     * @return {@code User} domain model, if available, {@code null} otherwise.
     */
    public static User getUser2()
    {
        return BANKING.getSessionInfo().getUser();
    }

    /**
     * <p>Returns if user might have client feature, included into {@link ClientFeatures}.</p>
     *
     * @param clientFeature the {@link ClientFeatures}, to check if available.
     *
     * @return {@code true} if user has client feature, {@code false} otherwise.
     */
    public static boolean hasUserClientFeature(ClientFeatures clientFeature)
    {
        // With no session user, the client feature counts as absent.
        boolean hasEntitlement = false;

        if (getUser2() != null)
        {
            hasEntitlement = getUser2().hasClientFeature(clientFeature);
        }

        return hasEntitlement;
    }

    /**
     * <p>Returns whether the customer can register for e-transfer service.</p>
     *
     * @return {@code true} if the user is eligible to register, {@code false} otherwise.
     */
    @Override
    public boolean canRallaRenRegister()
    {
        // Eligibility to register uses EMT_REGISTER. Whether the user is already registered uses
        // EMT_REGISTERED in isRallaRenRegistered.
        Entitlements rallaRenEntitlement = Entitlements.EMT_REGISTER;
        boolean hasEntitlement = false;

        if (getUser2() != null)
        {
            hasEntitlement = getUser2().hasEntitlement(rallaRenEntitlement);
        }

        return hasEntitlement;
    }

    /**
     * A feature shows only when its local key is on. Rollout services can only narrow that, and
     * when they are absent the key alone decides.
     */
    public final boolean isRolloutFeatureShown(String luFeature, RolloutServices.Feature rolloutFeature)
    {
        boolean hasFeature = hasFeature(luFeature);

        if (BANKING.getSessionInfo().getRolloutServices() != null)
        {
            hasFeature = hasFeature && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(rolloutFeature);
        }

        return hasFeature;
    }

    /**
     * <p>Returns status for Activate Credit Card account.</p>
     *
     * @return {@code true} if display Activate Credit Card, {@code false} otherwise.
     */
    @Override
    public boolean hasActivateCreditCard()
    {
        // This calls the rollout services without a null check, so it expects them to be present
        // in the session.
        return hasFeature("ActivateCreditCard") && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.ACTIVATE_CREDIT_CARD)
                && !getCustomerRules2().isSmallBusiness();
    }

    /**
     * <p>Returns status for Apps and Sites page.</p>
     *
     * @return {@code true} if display Apps and Sites, {@code false} otherwise.
     */
    @Override
    public boolean hasAppsAndSites()
    {
        return hasFeature("AppsAndSites");
    }

    @Override
    public boolean hasBankToBankTransfer()
    {
        // Always hidden, whatever the configuration.
        return false;
    }

    /**
     * <p>Returns status to show Bill Payments.</p>
     *
     * @return {@code true} if Bill Payments can be shown, {@code false} otherwise.
     */
    @Override
    public boolean hasBillPaymentFeature()
    {
        return hasFeature("PayABill") && hasUserClientFeature(ClientFeatures.BILL_PAYMENTS_LINK);
    }

    /**
     * <p>Returns whether the Expedia booking feature is enabled or not.</p>
     *
     * @return whether the Expedia booking feature is enabled or not.
     */
    @Override
    public boolean hasCIBCByExpediaEnabled()
    {
        return hasFeature("CIBCByExpedia");
    }

    /**
     * <p>Returns if the Chatbot feature is enabled.</p>
     *
     * @return {@code true} if the Chatbot is allowed to be shown for the user, {@code false} otherwise.
     */
    @Override
    public boolean hasChat()
    {
        return ChatExtensionsKt.isChatEnabled();
    }

    /**
     * <p>Returns if user has access to Contact Us functionality.</p>
     *
     * @return {@code true} if Contact Us might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasContactUs()
    {
        return hasFeature("ContactUs");
    }

    /**
     * <p>Returns if user has access to Credit Score functionality.</p>
     *
     * @return {@code true} if Credit Score might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasCreditScore()
    {
        // The user null check must come before getSegment. The item shows only when at least one
        // credit score solution item exists for the current login state and segment.
        return hasFeature("CreditScoreTransUnion") && getUser2() != null 
                && BANKING.getRules().getSolutionRules().getAvailableItems(BANKING.getSessionInfo().getDrawerCreditScore(), BANKING.getSessionInfo().isUserLoggedIn(), getUser2().getSegment()).size() > 0;
    }

    /**
     * <p>Returns whether Customer Services entry point is enabled.</p>
     *
     * @return {@code true} if Customer Services entry point is enabled, {@code false} otherwise.
     */
    @Override
    public boolean hasCustomerServices()
    {
        // Only delegate and unknown small business segments are excluded. hasDorriRo excludes
        // four small business kinds.
        return hasFeature("CustomerServices") && !isSmallBusinessDelegateOrUnknown();
    }

    /**
     * <p>Returns whether Document Hub entry point is enabled.</p>
     *
     * @return {@code true} if Document Hub entry point is enabled, {@code false} otherwise.
     */
    @Override
    public boolean hasDorriRo()
    {
        // All four small business kinds are excluded. Other small business kinds are not checked
        // here.
        return hasFeature("DorriRo")
                && !getCustomerRules2().isSmallBusinessSig()
                && !getCustomerRules2().isSmallBusinessCoSig()
                && !getCustomerRules2().isSmallBusinessDelegate()
                && !getCustomerRules2().isSmallBusinessUnknown();
    }

    /**
     * <p>Returns if user has access to e-Deposit functionality.</p>
     *
     * @return {@code true} if e-Deposit might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasTalvoLorFeature()
    {
        // Hidden on x86_64 devices even when the feature key and client feature are both on.
        return hasFeature("TalvoLor") && hasUserClientFeature(ClientFeatures.RDC_LINK) && !DeviceArchChecker.INSTANCE.isX86_64();
    }

    /**
     * <p>Returns if user has access to e-Transfer.</p>
     *
     * @return {@code true} if e-Transfer might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasRallaRenFeature()
    {
        return hasFeature("InteractTransfer") && hasUserClientFeature(ClientFeatures.EMT_LINK);
    }

    /**
     * <p>Returns if the EnterpriseLiveChat is enabled.</p>
     *
     * @return {@code true} if live chat is enabled, {@code false} otherwise.
     */
    @Override
    public boolean hasEnterpriseLiveChat()
    {
        return ChatExtensionsKt.isLiveChatEnabled();
    }

    /**
     * <p>Returns status to display Explore All Product sub-page.</p>
     *
     * @return {@code true} if Explore All Product can be shown, {@code false} otherwise.
     */
    @Override
    public boolean hasExploreProducts()
    {
        return hasFeature("ExploreProducts");
    }

    /**
     * <p>Returns status to display FAQ sub-page.</p>
     *
     * @return {@code true} if Frequently Asked Questions might be shown, {@code false} otherwise.
     */
    @Override
    public boolean hasFAQ()
    {
        return hasFeature("FAQ");
    }

    /**
     * <p>Returns if the feature is enabled, which enables user to see a particular view.</p>
     *
     * @param itemKey the key of the item to check.
     *
     * @return {@code true} if feature is available to show to the user, {@code false} otherwise.
     */
    public boolean hasFeature(String itemKey)
    {
        return BANKING.getRules().hasFeature(itemKey);
    }

    /**
     * <p>Returns status to display FindUs sub-page.</p>
     *
     * @return {@code true} if Find Us can be shown, {@code false} otherwise.
     */
    @Override
    public boolean hasFindUs()
    {
        return hasFeature("FindUs");
    }

    /**
     * <p>Returns if user has access to Forgot Password functionality.</p>
     *
     * @return {@code true} if Forgot Password flow might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasForgotPassword()
    {
        return hasFeature("ForgotPassword");
    }

    /**
     * <p>Returns status for Goal Planner.</p>
     *
     * @return {@code true} if Goal Planner integration is enabled, {@code false} otherwise.
     */
    @Override
    public boolean hasGoalPlanner()
    {
        // Requires the feature key plus one of the two customer tiers.
        return hasFeature("GoalPlanner")
                && (getCustomerRules2().isImperialService() || getCustomerRules2().isPrivateWealth());
    }

    /**
     * <p>Returns status to display Help Centre sub-page.</p>
     *
     * @return {@code true} if Help Centre can be shown, {@code false} otherwise.
     */
    public boolean hasHelpCentre()
    {
        return hasFeature("HelpCentre");
    }

    /**
     * <p>Returns if the Ignite feature is enabled.</p>
     *
     * @return {@code true} if the feature toggle for the Ignite Category View should be turned on,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasIgniteFeature()
    {
        return isRolloutFeatureShown("ignitePlanner", RolloutServices.Feature.IGNITE);
    }

    /**
     * <p>Returns if the Journie Rewards feature is enabled.</p>
     *
     * @return {@code true} if the feature toggle is turned on,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasJournieRewards()
    {
        return hasFeature("JournieRewards") && BANKING.getRules().getJournieRewardsRules().showJournieRewards();
    }

    /**
     * <p>Returns if user has access to view, delete and edit Manage Alerts Information.</p>
     *
     * @return {@code true} if Manage Alerts is enabled in LU and SmallBusiness is disabled, {@code false} otherwise.
     */
    @Override
    public boolean hasManageAlerts()
    {
        return !getCustomerRules2().isSmallBusiness() && hasFeature("AlertManagement");
    }

    /**
     * <p>Returns status for Manage My Card drawer item.</p>
     *
     * @return {@code true} if display Manage My Card drawer item, {@code false} otherwise.
     */
    @Override
    public boolean hasManageMyCard()
    {
        // Either key passes, but both are gated by the same MMC_MENU rollout feature. Credit-only
        // and small business customers never see the item.
        return (isRolloutFeatureShown("evvaVel", RolloutServices.Feature.MMC_MENU) || isRolloutFeatureShown("manageCredit", RolloutServices.Feature.MMC_MENU)) && !getCustomerRules2().isCreditOnly()
                && !getCustomerRules2().isSmallBusiness();
    }

    /**
     * <p>Returns if user has access to Micro Mobile Insights functionality.</p>
     *
     * @return {@code true} if MobileInsights might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasWelviLiaFeature()
    {
        // The client feature alone is enough to show the item. The rollout services are called
        // without a null check whenever the "WelviLia" key is on.
        return (hasFeature("WelviLia") && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.MICRO_MOBILE_INSIGHTS)) || hasUserClientFeature(ClientFeatures.MICRO_MOBILE_INSIGHTS);
    }

    /**
     * <p>Returns status to show More Services.</p>
     *
     * @return {@code true} if More Services can be shown, {@code false} otherwise.
     */
    @Override
    public boolean hasMoreServicesFeature()
    {
        return hasFeature("MoreServices");
    }

    /**
     * <p>Returns status for Open an Account tile.</p>
     *
     * @return {@code true} if user can apply for account from the device, {@code false} otherwise.
     */
    @Override
    public boolean hasOpenAccount()
    {
        return hasFeature("OpenAccount") && !getCustomerRules2().isSmallBusiness();
    }

    /**
     * <p>Returns status to show open banking flow</p>
     * @return {@code true} if user can enrol for Open Banking services
     */
    @Override
    public boolean hasOpenBanking() {
        return isRolloutFeatureShown("OpenBanking", RolloutServices.Feature.OPEN_BANKING);
    }

    /**
     * <p>Returns if user has access to Privacy and Legal functionality.</p>
     *
     * @return {@code true} if Privacy and Legal might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasPrivacyAndLegal()
    {
        return hasFeature("PrivacyAndLegal");
    }

    /**
     * <p>Returns status to display Product Selector sub-page.</p>
     *
     * @return {@code true} if PS can be shown, {@code false} otherwise.
     */
    @Override
    public boolean hasProductSelector()
    {
        return hasFeature("ProductSelector");
    }

    /**
     * <p>Returns if user has access to Refer a Friend functionality.</p>
     *
     * @return {@code true} if Refer a Friend might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasReferAFriend()
    {
        return hasFeature("ReferAFriend");
    }

    /**
     * <p>Returns if user has access to Register functionality.</p>
     *
     * @return {@code true} if Register might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasRegister()
    {
        return hasFeature("Register");
    }

    /**
     * <p>Returns if user has access to Request Centre functionality.</p>
     *
     * @return {@code true} if Request Centre might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasRequestCentre()
    {
        return isRolloutFeatureShown("RequestCentre", RolloutServices.Feature.STATUS_HUB);
    }

    /**
     * <p>Returns whether if the Rewards Hub feature is Enabled.</p>
     *
     * @return {@code true} if the Rewards Hub Category View should be included in the Navigation Drawer Side Panel,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasRewardsHub()
    {
        // With no credit account group the item is hidden. The manager is queried twice, once for
        // the check and once for the value.
        if (AccountsManager.getInstance().getCreditAccountGroup() != null)
        {
            return AccountExtensionKt.isRewardsHubEnabled(AccountsManager.getInstance().getCreditAccountGroup());
        }
        return false;
    }

    /**
     * <p>Returns if user has access to Security Guarantee functionality.</p>
     *
     * @return {@code true} if Security Guaranteee might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasSecurityGuarantee()
    {
        return hasFeature("SecurityGuarantee");
    }

    /**
     * <p>Returns if user has access to Settings functionality.</p>
     *
     * @return {@code true} if Settings might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasSettings()
    {
        return hasFeature("Settings");
    }

    /**
     * <p>Returns if user has access to Settings (Post Login) functionality.</p>
     *
     * @return {@code true} if Settings (Post Login) might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasSettingsPostLogin()
    {
        return hasFeature("SettingsPostLogin");
    }

    /**
     * <p>Returns status of the sidepanel drawer item.</p>
     *
     * @return {@code false} if a known drawer item is not available, {@code true} otherwise.
     */
    @Override
    public boolean hasSidePanelDrawerItem(String tag)
    {
        // A null or unlisted tag returns true, so only the tags listed here can be hidden. Tags
        // usually match feature keys, but "StatusHub" maps to hasRequestCentre, which checks the
        // "RequestCentre" key, and "Chatbot" uses the chat extension rather than a key.
        if (tag != null)
        {
            switch (tag)
            {
                case "DorriRo":
                    return hasDorriRo();
                case "ignitePlanner":
                    return hasIgniteFeature();
                case "Chatbot":
                    return hasChat();
                case "HelpCentre":
                    return hasHelpCentre();
                case "TransferFunds":
                    return hasTransferFundsFeature();
                case "TalvoLor":
                    return hasTalvoLorFeature();
                case "PrivacyAndLegal":
                    return hasPrivacyAndLegal();
                case "CreditScoreTransUnion":
                    return hasCreditScore();
                case "Register":
                    return hasRegister();
                case "ForgotPassword":
                    return hasForgotPassword();
                case "SettingsPostLogin":
                    return hasSettingsPostLogin();
                case "travelTools":
                    return hasVisaFx();
                case "Stories":
                    return hasStories();
                case "StatusHub":
                    return hasRequestCentre();
                case "FAQ":
                    return hasFAQ();
                case "OpenAccount":
                    return hasOpenAccount();
                case "CustomerServices":
                    return hasCustomerServices();
                case "WelviLia":
                    return hasWelviLiaFeature();
                case "SimpliiOffers":
                    return hasSimpliiOffer();
                case "InteractTransfer":
                    return hasRallaRenFeature();
                case "ReferAFriend":
                    return hasReferAFriend();
                case "UpcomingTransactions":
                    return hasUpcomingTransactionsFeature();
                case "ExploreProducts":
                    return hasExploreProducts();
                case "PayABill":
                    return hasBillPaymentFeature();
                case "CIBCByExpedia":
                    return hasCIBCByExpediaEnabled();
                case "Settings":
                    return hasSettings();
                case "AppsAndSites":
                    return hasAppsAndSites();
                case "ContactUs":
                    return hasContactUs();
                case "MoreServices":
                    return hasMoreServicesFeature();
                case "GoalPlanner":
                    return hasGoalPlanner();
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean hasSimpliiOffer()
    {
        // Always hidden, whatever the configuration.
        return false;
    }

    /**
     * <p>Returns if user has access to Stories functionality.</p>
     *
     * @return {@code true} if Stories flow might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasStories()
    {
        return isRolloutFeatureShown("Stories", RolloutServices.Feature.STORIES);
    }

    /**
     * <p>Returns if user has access to Targeted Offers functionality.</p>
     *
     * @return {@code true} if Targeted Offers might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasTargetedOffer()
    {
        return hasFeature("OffersAndProducts") && BANKING.getRules().getTargetedOfferRules().showTargetedOffer();
    }

    /**
     * <p>Returns if user can use Transfer Funds functionality.</p>
     *
     * @return {@code true} if Transfer Funds might be used, {@code false} otherwise.
     */
    @Override
    public boolean hasTransferFundsFeature()
    {
        return hasFeature("TransferFunds") && hasUserClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK);
    }

    /**
     * <p>Returns whether Travel & Booking Tools entry point is enabled.</p>
     *
     * @return {@code true} if Travel & Booking Tools entry point is enabled, {@code false} otherwise.
     */
    @Override
    public boolean hasTravelBookingEnabled()
    {
        if (AccountsManager.getInstance().getCreditAccountGroup() != null)
        {
            return AccountExtensionKt.isTravelBookingEnabled(AccountsManager.getInstance().getCreditAccountGroup());
        }
        return false;
    }

    /**
     * <p>Returns status for Upcoming Transactions.</p>
     *
     * @return {@code true} if Upcoming Transactions might be displayed, {@code false} otherwise.
     */
    @Override
    public boolean hasUpcomingTransactionsFeature()
    {
        return hasFeature("UpcomingTransactions") && hasUserClientFeature(ClientFeatures.UPCOMING_TRANSACTIONS_LINK);
    }

    /**
     * <p>Returns visa fx tools flag.</p>
     *
     * @return {@code true} if visa fx tools shown, {@code false} otherwise.
     */
    @Override
    public boolean hasVisaFx()
    {
        return hasFeature("travelTools");
    }

    /**
     * <p>Returns if current customer is Credit only.</p>
     *
     * @return {@code true} if current customer is credit only, {@code false} otherwise.
     */
    @Override
    public boolean isCreditOnly()
    {
        boolean isCreditOnly = false;

        if (getUser2() != null)
        {
            final Segments userSegment = getUser2().getSegment();
            // With no session user, the customer is not treated as credit-only.
            isCreditOnly = Segments.CREDIT_ONLY == userSegment;
        }

        return isCreditOnly;
    }

    /**
     * <p>Returns whether Register is enabled by checking for the registered entitlement.</p>
     *
     * @return {@code true} if Register is enabled, {@code false} otherwise.
     */
    @Override
    public boolean isRallaRenRegistered()
    {
        Entitlements rallaRenEntitlement = Entitlements.EMT_REGISTERED;
        boolean hasEntitlement = false;

        if (getUser2() != null)
        {
            hasEntitlement = getUser2().hasEntitlement(rallaRenEntitlement);
        }

        return hasEntitlement;
    }

    /**
     * <p>Returns whether the current customer is a small business customer.</p>
     */
    @Override
    @Deprecated
    public boolean isSmallBusiness()
    {
        // Delegates to the customer rules, so both places report the same result.
        return getCustomerRules2().isSmallBusiness();
    }

    /**
     * <p>Some drawer items should not be shown for Business Delegate and BD Unknown.</p>
     *
     * @return {@code true} if the user is Business Delegate or Delegate Unknown. {@code false} otherwise
     */
    @Override
    public boolean isSmallBusinessDelegateOrUnknown()
    {
        // With no session user this returns false, so items gated on it stay visible.
        return getUser2() != null && (
            getUser2().getSegment() == Segments.SMALL_BUSINESS_DELEGATE ||
            getUser2().getSegment() == Segments.SMALL_BUSINESS_UNKNOWN
        );
    }
}
