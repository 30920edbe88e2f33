/*
 * Answers whether a feature id is enabled by matching it against a fixed set of names built into
 * the code. The single static method keeps no instance or shared state, so it gives the same
 * answer for the same id on every call.
 */
package com.norledex.app.integration.impl;

/**
 * Gives access to list of features.
 */
public class FeatureList {

    /**
     * Matching is exact and case-sensitive, because a String switch compares ids with equals after
     * hashing. For example, hasFeature("FindUs") returns true, while hasFeature("findus") falls
     * through to default and returns false. No case handles a null id: switching on a null String
     * throws NullPointerException before any label is tested.
     */
    public static boolean hasFeature(String featureId) {
        // Each label may appear only once in a switch, so the compiler rejects an id listed as
        // both enabled and disabled. To move a feature between the two groups, move its label
        // rather than copying it.
        switch(featureId) {
            // Every label from here down to the return below falls through to one shared true.
            // Enabling another feature means inserting one case line anywhere in this run.
            case "MyAccounts":
            case "PayABill":
            case "TransferFunds":
            case "InteractTransfer":
            case "AutodepositSettings":
            case "TalvoLor":
            case "UpcomingTransactions":
            case "FindUs":
            case "Register":
            case "ForgotPassword":
            case "FAQ":
            case "AppsAndSites":
            case "SecurityGuarantee":
            case "Settings":
            case "SettingsPostLogin":
            case "OpenBanking":
            case "Biometrics":
            case "GlobalSearch":
            case "CreditScoreTransUnion":
            case "CustomerServices":
            case "DorriRo":
            case "StatusHub":
            case "RequestCentre":
            case "ExploreProducts":
            case "OpenAccount":
            case "DiscoveryModule":
            case "DsrDeepLinks":
            case "travelTools":
            case "appBoy":
            case "OffersAndProducts":
            case "MessageCentre":
            case "lockUnlockCard":
            case "BookAMeeting":
            case "AlertManagement":
            case "MarketingPreferences":
            case "MerchantInfo":
            case "MakeAPayment":
            case "PrivacyAndLegal":
            case "replaceDamagedCard":
            case "VerifyMe":
            case "CardManagement":
            case "replaceLostStolenCard":
            case "CreditCardProductSwitch":
            case "RedeemWithPoints":
            case "RedeemCashBack":
            case "CostcoGiftCertificate":
            case "PelnoDex":
            case "InstallmentPayment":
            case "QuickLinks":
            case "StudentPriceCard":
            case "ActivateCreditCard":
            case "CreditPin":
            case "OnboardAlertCreditCardTransaction":
            case "Stories":
            case "OnboardAlertCreditCardPointsShopping":
            case "FeeTransparencyAndClarity":
            case "WelviLia":
            case "BranchLocator":
            case "Cashback":
            case "Marvel":
            case "SecurityHub":
            case "GhostAccounts":
            case "Feedback":
            case "DalsaLio":
            case "GooglePushPay":
            case "GPayDebit":
            case "JournieRewards":
            case "DigitalClientOnboarding":
            case "PushOTVC":
            case "GoalPlanner":
            case "VoidCheque":
            case "ccFraudReviewRequired":
            case "ZTokenExchange":
            case "AventuraPointsRewards":
            case "Chatbot":
            case "CallBackScheduler":
            case "DisputeTransaction":
            case "Other":
            case "EmtFDR":
            case "AccountNumberRoutingFeatureHighlight":
            case "AccountNumberRouting":
            case "WelviLiaAlerts":
            case "ignitePlanner":
            case "SignOnV2":
            case "EmtFDRFeatureHighlight":
            case "PushOffers":
            case "MortgageRenewalOffer":
            case "ReferAFriend":
            case "eConsent":
            case "CostcoMastercardEstatementsBanner":
            case "JANBAN":
            case "Autopay":
            case "ContentCards":
            case "SupportHub":
            case "EnterpriseLiveChat":
            case "evvaVel":
            case "manageCredit":
            case "debitPin":
            case "debitLock":
            case "HelpCentre":
            case "Clarity":
            case "LinkAccount":
            case "LinkCard":
            case "MoreScreen":
            case "SmartSearch":
            case "LowerNavigationBar":
            case "CDCC":
            case "FraudOptimizationAlert":
            case "FraudCaseReview":
            case "ThreeDSAuth":
            case "CanadaPostStrike":
            case "RallarenDynamicLimit":
            case "AccountTypeConversion":
            // Ids may contain hyphens or underscores, as in "JEDI-SmartAccount" and "KYC_Review",
            // and the caller must pass them character for character.
            case "JEDI-SmartAccount":
            case "SmartAccountBenefitsIndicator":
            case "MiraTorRebate":
            case "CIBCByExpedia":
            case "MoreTabChatbot":
            case "cadDepositWireTransferDetails":
            case "usdDepositWireTransferDetails":
            case "KYC_Review":
            case "billPayeeSmartSearch":
            case "ATDF":
                return true;

            // These ids, including the empty string, return the same false that the default branch
            // gives any unrecognised id. For example, "ContactUs" and "Unknown" both yield false.
            case "ProductSelector":
            case "OneClickMortgage":
            case "MoreServices":
            case "ContactUs":
            case "SimpliiOffers":
            case "SimpliiMarketingPreferences":
            case "":
                return false;

            // Any id outside both groups, including ids not yet added to either group, is treated
            // as disabled.
            default:
                return false;
        }
    }
}
