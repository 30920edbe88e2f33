/*
 * Records analytics for taps on side-panel drawer items. trackDrawerSelection maps a drawer item's
 * tracking string to one of the track methods, sometimes choosing by brand. Each method takes a
 * preloaded TrackActionAnalyticsData from drawerMenuAnalyticsData, which AnalyticsDataFactory
 * builds and rebuilds on reset, and stages its interaction data in the base package. The
 * trackDrawer... methods, trackActionjournie, trackBankToBankTransfer, trackContactUsAction and
 * three injection methods (MyAccounts, SignOn, TalkToUs) then call trackAction to send the hit.
 * The other trackInjection methods only stage interaction data with the flag true and send nothing
 * themselves.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DrawerMenuAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DrawerMenuAnalyticsData;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;

/**
 * Tracking package for Drawer Menu elements
 */
@SuppressWarnings("squid:S1448") // Ignore 'too many methods' major rule violation
public class DrawerMenuAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements DrawerMenuAnalytics {
	/**
	 * Action templates for every drawer entry; public, and replaced on each reset.
	 */
	public DrawerMenuAnalyticsData drawerMenuAnalyticsData;

	public DrawerMenuAnalyticsTracking() {
		drawerMenuAnalyticsData = AnalyticsDataFactory.createDrawerMenuAnalyticsData();
	}

	@Override public void resetGlobalTrackStateData(String userId, int status, String signOnInitialsTracked) {
		super.resetGlobalTrackStateData(userId, status, signOnInitialsTracked);
		// The base state is reset first, then the templates are rebuilt from the factory.
		drawerMenuAnalyticsData = AnalyticsDataFactory.createDrawerMenuAnalyticsData();
	}

	@Override public void trackActionjournie() {
		// This and most trackDrawer... methods pass false as the second argument, while the
		// injection methods pass true.
		addInteractionDataToMap(drawerMenuAnalyticsData.getJournie().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackBankToBankTransfer() {
		// Passes true, like the injection methods, unlike most other sending methods here.
		addInteractionDataToMap(drawerMenuAnalyticsData.getBankToBankTransfer().getInteractionAnalyticsData(), true);
		trackAction();
	}

	@Override public void trackContactUsAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getContactUs().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerEvvaVelAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getEvvaVel().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuChatBotAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getChatBot().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuCheckCreditScoreAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getCheckCreditScore().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuCibcRewardsHubAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getCibcRewardsHub().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuCustomerServicesAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getCustomerServices().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuExploreProductsAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getExploreProducts().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuFaqAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getFaq().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuGoalPlannerAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getGoalPlanner().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuHelpAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getHelp().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuIgniteAction() {
		TrackActionAnalyticsData trackActionAnalyticsData = drawerMenuAnalyticsData.getIgnite();

		// Ignite and Insights also stage the template's conversion data, so it goes out in the
		// same action hit as the interaction.
		addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), true);

		addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
		trackAction();
	}

	@Override public void trackDrawerMenuInsightsAction() {
		TrackActionAnalyticsData trackActionAnalyticsData = drawerMenuAnalyticsData.getInsights();

		addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), true);

		addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
		trackAction();
	}

	@Override public void trackDrawerMenuInvestorsEdgeSsoAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getInvestorsEdgeSso().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuLiveChatAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getLiveChat().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuMessageCenterAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getMessageCenter().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuMoreFeaturesAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getMoreFeatures().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuMoreServicesAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getMoreServices().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuMyDocumentsAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getMyDocuments().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuOffersAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getOffers().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuOpenAccountAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getOpenAccount().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuReferAFriendAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getReferAFriend().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuRegisterAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getRegister().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuRequestCentreAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getRequestCentre().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuSecurityGuaranteeAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getSecurityGuarantee().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuSignOnAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getSignOn().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuSignOnWithSimpliiDebitCardAction() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getSimpliiSignOnDebitCard().getInteractionAnalyticsData(), false);
		trackAction();
	}

	@Override public void trackDrawerMenuSsoLinkAction(String ssoLinkName) {
		// The interaction name is built here instead of taken from a template; ssoLinkName must be
		// non-null, since toLowerCase is called on it. Example: "PCFinancial.ca" becomes "drawer:"
		// plus the formatted "pcfinancial.ca".
		addInteractionDataToMap("drawer:" + getFormattedAnalyticsString(ssoLinkName.toLowerCase()));
		trackAction();
	}

	@SuppressWarnings("javadoc")
	public void trackDrawerSelection(SidePanelDrawerItem drawerItem, String brandSsoLinkName) {
		String tracking = drawerItem.getTracking();
		// getTracking must return non-null, since a switch on a null String throws
		// NullPointerException.
		switch (tracking) {
			// Sign out only stages its interaction data; sign on, my accounts and talk to us also
			// send.
			case "SIGN OUT" -> trackInjectionSignOut();
			case "SIGN ON" -> trackInjectionSignOn();
			case "MY ACCOUNTS" -> trackInjectionMyAccounts();
			case "BILL PAYMENTS" -> trackInjectionBillPayments();
			case "UPCOMING TRANSACTIONS" -> trackInjectionUpcomingTransactions();
			case "TRANSFER FUNDS" -> trackInjectionTransferFund();
			case "INTERAC E-TRANSFER" -> trackInjectionInteracRallaRen();
			case "MORE_SERVICES" -> trackDrawerMenuMoreServicesAction();
			case "BANK TO BANK TRANSFER" -> trackBankToBankTransfer();
			case "REQUEST CENTRE" -> trackDrawerMenuRequestCentreAction();
			case "MANAGE DEBIT" -> trackDrawerEvvaVelAction();
			case "JOURNIE_REWARDS" -> trackActionjournie();
			case "SECURITY_GUARANTEE" -> trackDrawerMenuSecurityGuaranteeAction();
			// "GET STARTED" sends the same sign-on template as the injection sign-on, but with the
			// flag false.
			case "GET STARTED" -> trackDrawerMenuSignOnAction();
			case "REGISTER" -> trackDrawerMenuRegisterAction();
			case "FORGOT_PASSWORD" -> trackInjectionForgotPassword();
			// Both account-opening keys share one template.
			case "SIMPLII_ACCOUNT_OPEN", "OPENANACCOUNT" -> trackDrawerMenuOpenAccountAction();
			case "FAQ" -> {
				// The brand name picks the template: "cibc" sends Help, and every other brand
				// sends FAQ.
				if (BANKING.getConfig().getBrandName().equals("cibc")) {
					trackDrawerMenuHelpAction();
				} else {
					trackDrawerMenuFaqAction();
				}
			}
			case "CONTACT US" -> {
				// For "cibc" this sends the contact-us action; other brands go to talk to us,
				// which also sends at once.
				if (BANKING.getConfig().getBrandName().equals("cibc")) {
					trackContactUsAction();
				} else {
					trackInjectionTalkToUs();
				}
			}
			case "CHAT", "OMNI_CHAT" -> {
				// "cibc" tracks the chat bot; other brands track live chat.
				if (BANKING.getConfig().getBrandName().equals("cibc")) {
					trackDrawerMenuChatBotAction();
				} else {
					trackDrawerMenuLiveChatAction();
				}
			}
			case "APPS_SITES" -> trackInjectionAppsAndSites();
			case "FIND US" -> trackInjectionFindUs();
			case "CUSTOMER SERVICE" -> trackDrawerMenuCustomerServicesAction();
			case "PRIVACY_AND_LEGAL" -> trackInjectionPrivacyAndLegal();
			case "E-DEPOSIT" -> trackInjectionTalvoLor();
			case "STORIES" -> trackInjectionSpotlight();
			case "EXPLORE PRODUCTS", "PRODUCT_SELECTOR" -> trackDrawerMenuExploreProductsAction();
			// Uses the caller's brandSsoLinkName, not the item's own tracking string.
			case "PCFINANCIAL.CA" -> trackDrawerMenuSsoLinkAction(brandSsoLinkName);
			case "INVESTIR", "INVESTING" -> trackDrawerMenuInvestorsEdgeSsoAction();
			case "TARGETED_OFFER" -> trackDrawerMenuOffersAction();
			case "SETTINGS" -> trackInjectionSettings();
			case "MORE-SCREEN" -> trackDrawerMenuMoreFeaturesAction();
			case "TRAVEL-TOOLS" -> trackInjectionTravelTools();
			case "MICRO_MOBILE_INSIGHTS" -> trackDrawerMenuInsightsAction();
			case "MESSAGE_CENTER" -> trackDrawerMenuMessageCenterAction();
			case "GOAL_PLANNER" -> trackDrawerMenuGoalPlannerAction();
			case "REFER_A_FRIEND" -> trackDrawerMenuReferAFriendAction();
			case "REWARDS HUB" -> trackDrawerMenuCibcRewardsHubAction();
			case "IGNITE" -> trackDrawerMenuIgniteAction();
			case "CHECK-CREDIT-SCORE" -> trackDrawerMenuCheckCreditScoreAction();
			case "MY-DOCUMENTS" -> trackDrawerMenuMyDocumentsAction();
			// Help centre reuses the contact-us template regardless of brand.
			case "HELP_CENTRE" -> trackContactUsAction();
			case "SETTINGS USER" -> trackInjectionUserSettings();
			// Unlisted values are tracked only when the item has a builder, as an SSO link named
			// from its tracking string; other items record nothing.
			default -> {
				if (drawerItem.getBuilder() != null) {
					String itemTracking = drawerItem.getTracking();
					if (itemTracking != null) {
						trackDrawerMenuSsoLinkAction(itemTracking);
					}
				}
			}
		}
	}

	@Override public void trackInjectionAppsAndSites() {
		// Only stages; the interaction stays in the map until something else sends it.
		addInteractionDataToMap(drawerMenuAnalyticsData.getAppsAndSites().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionBillPayments() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getBillPayment().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionTalvoLor() {
		// The e-deposit template is read through geteDeposit.
		addInteractionDataToMap(drawerMenuAnalyticsData.geteDeposit().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionFindUs() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getFindUs().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionForgotPassword() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getForgotPassword().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionInteracRallaRen() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getInteracRallaRen().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionMyAccounts() {
		// One of only three injection methods that sends immediately.
		addInteractionDataToMap(drawerMenuAnalyticsData.getMyAccount().getInteractionAnalyticsData(), true);

		trackAction();
	}

	@Override public void trackInjectionPrivacyAndLegal() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getPrivacyAndLegal().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionSettings() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getSettings().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionSignOn() {
		// Uses the same sign-on template as trackDrawerMenuSignOnAction, but with the flag true.
		addInteractionDataToMap(drawerMenuAnalyticsData.getSignOn().getInteractionAnalyticsData(), true);

		trackAction();
	}

	@Override public void trackInjectionSignOut() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getSignOut().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionSpotlight() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getSpotlight().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionTalkToUs() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getTalkToUs().getInteractionAnalyticsData(), true);

		trackAction();
	}

	@Override public void trackInjectionTransferFund() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getTransferFund().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionTravelTools() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getTravelTools().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionUpcomingTransactions() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getUpcomingTransactions().getInteractionAnalyticsData(), true);
	}

	@Override public void trackInjectionUserSettings() {
		addInteractionDataToMap(drawerMenuAnalyticsData.getUserSettings().getInteractionAnalyticsData(), true);
	}
}
