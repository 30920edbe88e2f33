/*
 * Answers which side-panel drawer entries and features are offered, mostly as no-argument
 * booleans; hasSidePanelDrawerItem instead takes an item name.
 */
package com.norledex.android.mobi.banking.integration.rules;

public interface DrawerItemRules {

	boolean canRallaRenRegister();

	boolean hasActivateCreditCard();

	boolean hasAppsAndSites();

	boolean hasBankToBankTransfer();

	boolean hasBillPaymentFeature();

	boolean hasCIBCByExpediaEnabled();

	boolean hasChat();

	boolean hasContactUs();

	boolean hasCreditScore();

	boolean hasCustomerServices();

	boolean hasDorriRo();

	boolean hasTalvoLorFeature();

	boolean hasRallaRenFeature();

	boolean hasEnterpriseLiveChat();

	boolean hasExploreProducts();

	boolean hasFAQ();

	boolean hasFindUs();

	boolean hasForgotPassword();

	/**
	 * The only method with a body: it returns false unless an implementation overrides it, so
	 * implementers need not supply it.
	 */
	default boolean hasGmtEnabled() {
		return false;
	}

	boolean hasGoalPlanner();

	boolean hasIgniteFeature();

	boolean hasJournieRewards();

	boolean hasManageAlerts();

	boolean hasManageMyCard();

	boolean hasWelviLiaFeature();

	boolean hasMoreServicesFeature();

	boolean hasOpenAccount();

	boolean hasOpenBanking();

	boolean hasPrivacyAndLegal();

	boolean hasProductSelector();

	boolean hasReferAFriend();

	boolean hasRegister();

	boolean hasRequestCentre();

	boolean hasRewardsHub();

	boolean hasSecurityGuarantee();

	boolean hasSettings();

	boolean hasSettingsPostLogin();

	boolean hasSidePanelDrawerItem(String sidePanelItemName);

	boolean hasSimpliiOffer();

	boolean hasStories();

	boolean hasTargetedOffer();

	boolean hasTransferFundsFeature();

	boolean hasTravelBookingEnabled();

	boolean hasUpcomingTransactionsFeature();

	boolean hasVisaFx();

	/**
	 * Segment and registration checks sit beside the feature flags; they share names with
	 * CustomerRules methods but are separate, and every implementation must supply them.
	 */
	boolean isCreditOnly();

	boolean isRallaRenRegistered();

	boolean isSmallBusiness();

	boolean isSmallBusinessDelegateOrUnknown();
}
