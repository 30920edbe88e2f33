/*
 * Gathers compile-time String constants in one Kotlin object, used as campaign and page keys. Most
 * name a screen or a confirmation step and end in "Campaign". The marketing-preferences part
 * spells out one key for each topic and each contact channel. No member has behaviour or state.
 * Only the values have meaning outside Kotlin: a constant can be renamed freely, but changing its
 * value's text, even its casing, makes a different key.
 */
package com.norledex.android.mobi.banking.modules.appboy

/**
 * Every member is a const val. Each is inlined where it is read, so an edited value only reaches
 * code that is compiled against the new one.
 */
object AppBoyConstants {
	/**
	 * These first three keys share the "ViewEstatements" prefix even though their constant names
	 * do not contain it. Some entries declare ": String" and others let it be inferred; the type
	 * is String either way.
	 */
	const val PAGE_CAMPAIGN_HIGH_INTEREST_SAVINGS: String = "ViewEstatementsHISACampaign"
	const val PAGE_CAMPAIGN_CASH_BACK_VISA : String = "ViewEstatementsCashBackVisaCampaign"
	const val PAGE_CAMPAIGN_VIEW_ESTATEMENTS_NO_FEE : String = "ViewEstatementsNoFeeChequingCampaign"
	const val PAGE_CAMPAIGN_SPOTLIGHT = "SpotlightLandingPageCampaign"
	const val PAGE_REFER_A_FRIEND: String = "ReferAFriendLandingPageCampaign"
	const val PAGE_REFER_A_FRIEND_SHARE_SHEET: String = "ReferAFriendShareSheetCampaign"
	const val PAGE_CAMPAIGN_EXCLUSIVE_OFFERS = "ExclusiveOffersLandingPageCampaign"
	const val PAGE_CAMPAIGN_TRAVEL_TOOLS = "TravelToolsLandingPageCampaign"
	const val PAGE_CAMPAIGN_SETTINGS_MY_PROFILE = "MyProfileLandingPageCampaign"
	const val PAGE_CAMPAIGN_BALANCE_ALERTS = "BalanceAlertsLandingPageCampaign"
	const val PAGE_CAMPAIGN_MANAGE_MY_ALERTS = "ManageMyAlertsLandingPageCampaign"
	/**
	 * The four subpages of the manage-alerts screen end in "AlertsPageCampaign", not
	 * "LandingPageCampaign". Build or compare them from the exact values, not from a pattern.
	 */
	const val PAGE_CAMPAIGN_MANAGE_MY_ALERTS_FRAUD_PREVENTION =
		"ManageMyAlertsFraudPreventionAlertsPageCampaign"
	const val PAGE_CAMPAIGN_MANAGE_MY_ALERTS_TRANSACTION =
		"ManageMyAlertsTransactionAlertsPageCampaign"
	const val PAGE_CAMPAIGN_MANAGE_MY_ALERTS_INSIGHTS = "ManageMyAlertsInsightsAlertsPageCampaign"
	const val PAGE_CAMPAIGN_MANAGE_MY_ALERTS_REMINDER = "ManageMyAlertsReminderAlertsPageCampaign"
	const val PAGE_CAMPAIGN_MESSAGE_CENTRE = "MessageCentreLandingPageCampaign"
	/**
	 * The constant name is spelled "EDPOSIT_CONFRIMATION" while the value reads
	 * "TalvoLorConfirmation"; search by the value when tracing where this key is used.
	 */
	const val PAGE_CAMPAIGN_EDPOSIT_CONFRIMATION = "TalvoLorConfirmationLandingPageCampaign"
	/**
	 * The name says UPCOMING_TRANSACTIONS, but the value begins "ManageTransactions"; search by
	 * the value.
	 */
	const val PAGE_CAMPAIGN_UPCOMING_TRANSACTIONS = "ManageTransactionsLandingPageCampaign"
	const val PAGE_CAMPAIGN_CUSTOMER_SERVICES = "CustomerServicesLandingPageCampaign"
	/**
	 * These two keys have no "PAGE_" in the name and no "LandingPage" in the value, unlike most of
	 * the entries around them.
	 */
	const val CAMPAIGN_FIND_US = "FindUsCampaign"
	const val CAMPAIGN_TALK_TO_US = "TalkToUsCampaign"
	const val PAGE_CAMPAIGN_MY_ACCOUNTS: String = "MyAccountsPageCampaign"
	const val PAGE_CAMPAIGN_CREDIT_CARD = "CreditCardLandingPageCampaign"
	const val PAGE_CAMPAIGN_CHEQUING_DETAILS = "ChequingDetailsLandingPageCampaign"
	const val PAGE_CAMPAIGN_SETTINGS_AND_SECURITY = "SettingsAndSecurityLandingPageCampaign"
	const val PAGE_CAMPAIGN_JOURNIE_REWARDS = "JournieRewardsLandingPageCampaign"
	/**
	 * These two keys and PAGE_CAMPAIGN_EXCLUSIVE_OFFERS all begin with "ExclusiveOffers". A prefix
	 * match on that text would hit all three.
	 */
	const val PAGE_CAMPAIGN_PARTNER_OFFERS: String = "ExclusiveOffersPartnerOffersCampaign"
	const val PAGE_CAMPAIGN_SIMPLII_OFFERS: String = "ExclusiveOffersSimpliiOffersCampaign"
	const val PAGE_CAMPAIGN_MARKETING_PREFERENCES = "MarketingPrefsLandingPageCampaign"
	/**
	 * Three marketing-preference topics follow: Eng&NewFeat, PartnershipComms and Promo&Reco. Each
	 * has one subtopic-page key and twelve channel keys, in the same channel order. For example,
	 * topic Promo&Reco with channel EMAIL gives "MarketingPrefsPromo&RecoEmailCampaign". The "&"
	 * is part of each key.
	 */
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES =
		"MarketingPrefsEng&NewFeatSubtopicPageCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_ABM_CHANNEL =
		"MarketingPrefsEng&NewFeatABMCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_EMAIL_CHANNEL =
		"MarketingPrefsEng&NewFeatEmailCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_IVR_CHANNEL =
		"MarketingPrefsEng&NewFeatIVRCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_MOBILE_CHANNEL =
		"MarketingPrefsEng&NewFeatMobileCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_MOBILE_PUSH_CHANNEL =
		"MarketingPrefsEng&NewFeatMobilePushCampaign"
	/**
	 * The OLB channel key has no channel word: "MarketingPrefsEng&NewFeatCampaign" is topic plus
	 * "Campaign". The same holds for the other two topics, so don't derive channel keys by
	 * inserting the channel name.
	 */
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_OLB_CHANNEL =
		"MarketingPrefsEng&NewFeatCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_STATEMENT_INSERTS_CHANNEL =
		"MarketingPrefsEng&NewFeatStatementInsertsCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_TELEPHONE_BANKING_CHANNEL =
		"MarketingPrefsEng&NewFeatTelephoneBankingCampaign"
	/**
	 * In the value, the TEXT channel is written "SMS", here and in the other two topics.
	 */
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_TEXT_CHANNEL =
		"MarketingPrefsEng&NewFeatSMSCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_WEB_PUSH_CHANNEL =
		"MarketingPrefsEng&NewFeatWebPushCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_WHATSAPP_CHANNEL =
		"MarketingPrefsEng&NewFeatWhatsAppCampaign"
	const val PAGE_CAMPAIGN_ENGAGEMENT_AND_NEW_FEATURES_DIRECT_MAIL_CHANNEL =
		"MarketingPrefsEng&NewFeatDirectMailCampaign"
	/**
	 * The second topic block mirrors the first: one subtopic-page key, then the same twelve
	 * channels. The OLB key again carries no channel word.
	 */
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS =
		"MarketingPrefsPartnershipCommsSubtopicPageCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_ABM_CHANNEL =
		"MarketingPrefsPartnershipCommsABMCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_EMAIL_CHANNEL =
		"MarketingPrefsPartnershipCommsEmailCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_IVR_CHANNEL =
		"MarketingPrefsPartnershipCommsIVRCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_MOBILE_CHANNEL =
		"MarketingPrefsPartnershipCommsMobileCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_MOBILE_PUSH_CHANNEL =
		"MarketingPrefsPartnershipCommsMobilePushCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_OLB_CHANNEL =
		"MarketingPrefsPartnershipCommsCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_STATEMENT_INSERTS_CHANNEL =
		"MarketingPrefsPartnershipCommsStatementInsertsCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_TELEPHONE_BANKING_CHANNEL =
		"MarketingPrefsPartnershipCommsTelephoneBankingCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_TEXT_CHANNEL =
		"MarketingPrefsPartnershipCommsSMSCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_WEB_PUSH_CHANNEL =
		"MarketingPrefsPartnershipCommsWebPushCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_WHATSAPP_CHANNEL =
		"MarketingPrefsPartnershipCommsWhatsAppCampaign"
	const val PAGE_CAMPAIGN_PARTNERSHIP_COMMUNICATIONS_DIRECT_MAIL_CHANNEL =
		"MarketingPrefsPartnershipCommsDirectMailCampaign"
	/**
	 * The third topic block has the same twelve channels in the same order as the two before it.
	 */
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS =
		"MarketingPrefsPromo&RecoSubtopicPageCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_ABM_CHANNEL =
		"MarketingPrefsPromo&RecoABMCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_EMAIL_CHANNEL =
		"MarketingPrefsPromo&RecoEmailCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_IVR_CHANNEL =
		"MarketingPrefsPromo&RecoIVRCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_MOBILE_CHANNEL =
		"MarketingPrefsPromo&RecoMobileCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_MOBILE_PUSH_CHANNEL =
		"MarketingPrefsPromo&RecoMobilePushCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_OLB_CHANNEL =
		"MarketingPrefsPromo&RecoCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_STATEMENT_INSERTS_CHANNEL =
		"MarketingPrefsPromo&RecoStatementInsertsCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_TELEPHONE_BANKING_CHANNEL =
		"MarketingPrefsPromo&RecoTelephoneBankingCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_TEXT_CHANNEL =
		"MarketingPrefsPromo&RecoSMSCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_WEB_PUSH_CHANNEL =
		"MarketingPrefsPromo&RecoWebPushCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_WHATSAPP_CHANNEL =
		"MarketingPrefsPromo&RecoWhatsAppCampaign"
	const val PAGE_CAMPAIGN_PROMOTIONS_AND_RECOMMENDATIONS_DIRECT_MAIL_CHANNEL =
		"MarketingPrefsPromo&RecoDirectMailCampaign"
	/**
	 * These four bill-payment keys share the "BillPayments" prefix, except the confirmation key,
	 * which starts with the singular "BillPayment".
	 */
	const val PAGE_CAMPAIGN_BILL_PAYMENTS = "BillPaymentsLandingPageCampaign"
	const val PAGE_CAMPAIGN_BILL_PAYMENTS_PAY_A_BILL = "BillPaymentsPayABillLandingPageCampaign"
	const val PAGE_CAMPAIGN_BILL_PAYMENTS_MANAGEPAYEES =
		"BillPaymentsManagePayeesLandingPageCampaign"
	const val PAGE_CAMPAIGN_BILL_PAYMENTS_CONFIRMATION =
		"BillPaymentConfirmationLandingPageCampaign"
	const val PAGE_CAMPAIGN_TRANSFER_FUNDS = "TransferFundsLandingPageCampaign"
	const val PAGE_CAMPAIGN_TRANSFER_FUNDS_CONFIRMATION =
		"TransferFundsConfirmationLandingPageCampaign"
	/**
	 * The name says E_TRANSFER, but the value starts with "Interac" and then "RallaRen". The send
	 * and request keys below start with "RallaRen" directly.
	 */
	const val PAGE_CAMPAIGN_E_TRANSFER = "InteracRallaRenLandingPageCampaign"
	const val PAGE_CAMPAIGN_RALLAREN_SEND_MONEY = "RallaRenSendMoneyLandingPageCampaign"
	/**
	 * The value starts with "Rallaren" while the neighbouring keys use "RallaRen"; string
	 * matching is case sensitive, so the casing must be kept as is.
	 */
	const val PAGE_CAMPAIGN_RALLAREN_SEND_MONEY_CONFIRMATION =
		"RallarenSendMoneyConfirmationLandingPageCampaign"
	const val PAGE_CAMPAIGN_RALLAREN_REQUEST_MONEY = "RallaRenRequestMoneyLandingPageCampaign"
	const val PAGE_CAMPAIGN_RALLAREN_REQUEST_MONEY_CONFIRMATION =
		"RallaRenRequestMoneyConfirmationLandingPageCampaign"
	const val PAGE_CAMPAIGN_RALLAREN_STOP_TRANSACTION = "RallaRenStopTransactionLandingPageCampaign"
	/**
	 * The autodeposit settings key keeps the "InteracRallaRen" prefix and writes "AutoDeposit"
	 * with a capital D. The confirmation key that follows uses neither.
	 */
	const val PAGE_CAMPAIGN_RALLAREN_AUTODEPOSIT_SETTINGS =
		"InteracRallaRenAutoDepositSettingsLandingPageCampaign"
	const val PAGE_CAMPAIGN_AUTODEPOSIT_CONFIRMATION =
		"AutodepositConfirmationLandingPageCampaign"
	const val PAGE_CAMPAIGN_RALLAREN_REVIEW_HISTORY =
		"RallaRenReviewHistoryLandingPageCampaign"
	const val PAGE_CAMPAIGN_RALLAREN_MANAGE_CONTACTS =
		"RallaRenManageContactsLandingPageCampaign"
	/**
	 * The landing key that pairs with PAGE_CAMPAIGN_EDPOSIT_CONFRIMATION. Both values start with
	 * "TalvoLor".
	 */
	const val PAGE_CAMPAIGN_E_DEPOSIT = "TalvoLorLandingPageCampaign"
	/**
	 * The "SIMPLII" in these two constant names does not appear in their values.
	 * "OTVCPageCampaign" and "VCISignOnPageCampaign" are the whole keys.
	 */
	const val PAGE_CAMPAIGN_SIMPLII_OTVC = "OTVCPageCampaign"
	const val PAGE_CAMPAIGN_SIMPLII_VCI_SIGN_ON = "VCISignOnPageCampaign"
	const val PAGE_CAMPAIGN_CHAT_BOT = "ChatBotLandingPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_LINK = "AccountLinkPageCampaign"
	const val PAGE_CAMPAIGN_ACTIVATE_CARD = "ActivateCardLandingPageCampaign"
	const val PAGE_CAMPAIGN_INTERAC_RALLAREN_SETTINGS =
		"InteracRallaRenSettingsLandingPageCampaign"
	const val PAGE_CAMPAIGN_INTERAC_RALLAREN_SETTINGS_CONFIRMATION =
		"InteracRallaRenConfirmationSettingsLandingPageCampaign"
	const val PAGE_CAMPAIGN_GOOGLE_PAY_SETTINGS = "GooglePaySettingsLandingPageCampaign"
	const val PAGE_CAMPAIGN_CHANGE_PASSWORD = "ChangePasswordSettingsLandingPageCampaign"

	const val PAGE_CAMPAIGN_SIGN_ON = "SignOnPageCampaign"
	/**
	 * The value does not contain the words in the constant's name; look it up by
	 * "WelviLiaLandingPageCampaign".
	 */
	const val PAGE_CAMPAIGN_MICRO_MOBILE_INSIGHTS = "WelviLiaLandingPageCampaign"
	const val PAGE_CAMPAIGN_CHANGE_TAX_RESIDENCY =
		"ChangeTaxResidencySettingsLandingPageCampaign"
	const val PAGE_CAMPAIGN_CHANGE_TAX_RESIDENCY_CONFIRMATION =
		"ChangeTaxResidencyConfirmationSettingsLandingPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_SECURITY =
		"AccountSecurityLandingPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_SECURITY_CHANGE_PASSWORD =
		"AccountSecurityChangePasswordPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_SECURITY_SETUP_BIOMETRICS =
		"AccountSecuritySetUpBiometricsPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_SECURITY_VERIFY_WITH_PUSH =
		"AccountSecurityVerifyWithPushPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_SECURITY_VERIFICATION_CONTACT_INFO =
		"AccountSecurityVerificationContactInfoPageCampaign"
	const val PAGE_CAMPAIGN_ACCOUNT_INFO_DEPOSIT =
		"AccountInfoDepositLandingPageCampaign"
	/**
	 * The confirmation key is declared before its base key, PAGE_CAMPAIGN_TOUCH_ID. The order of
	 * declaration has no effect on const vals.
	 */
	const val PAGE_CAMPAIGN_TOUCH_ID_CONFIRMATION = "TouchIDConfirmationSettingsLandingPageCampaign"

	const val PAGE_CAMPAIGN_TOUCH_ID = "TouchIDSettingsLandingPageCampaign"

	// Manage Card Hub
	const val PAGE_CAMPAIGN_MANAGE_MY_CARD_HUB = "ManageCardListPageCampaign"
	/**
	 * The debit and credit detail keys drop "Landing" and go straight to "PageCampaign", like the
	 * hub key above.
	 */
	const val PAGE_CAMPAIGN_MANAGE_MY_CARD_DEBIT_DETAILS = "ManageCardDebitPageCampaign"
	const val PAGE_CAMPAIGN_MANAGE_MY_CARD_CREDIT_DETAILS = "ManageCardCreditPageCampaign"
    /**
     * This is the one entry that is not a campaign key. It ends in "://", so it is the leading
     * part of a URI scheme rather than a whole key.
     */
    const val BRAZE_ACTION_SCHEMA: String      = "brazeActions://"
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_LANDING =
		"DigitalDataCollectionPolicyLandingPageCampaign"

	//pre sign on
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_PRE_SIGN_ON_BANNER =
		"DigitalDataCollectionPolicyPreSignOnBannerCampaign"
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_PRE_SIGN_ON_MANAGE_PREFS =
		"DigitalDataCollectionPolicyPreSignOnManagePrefsCampaign"
	/**
	 * This value has no "Campaign" suffix, unlike the other pre-sign-on keys, so a check for that
	 * suffix would skip it.
	 */
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_PRE_SIGN_ON_MANAGE_PREFS_ACCEPT_ALL_COOKIES =
		"DigitalDataCollectionPolicyPreSignOnManagePrefsAcceptAllCookies"
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_PRE_SIGN_ON_MANAGE_PREFS_CONFIRM =
		"DigitalDataCollectionPolicyPreSignOnManagePrefsConfirmCampaign"

	/**
	 * This value and the next one also lack the "Campaign" suffix.
	 */
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_CONFIRM_MODAL =
		"DigitalDataCollectionPolicyConfirmModal"
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_LANDING_PAGE_CONFIRM_CHOICES =
		"DigitalDataCollectionPolicyLandingPageConfirmChoices"
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_CONFIRM_LEAVING_PAGE =
		"DigitalDataCollectionPolicyConfirmLeavingPageCampaign"

	/**
	 * The system-error key for the digital data collection policy screens. It keeps the usual
	 * "Campaign" suffix.
	 */
	const val PAGE_CAMPAIGN_DIGITAL_DATA_COLLECTION_POLICY_SYSTEM_ERROR =
		"DigitalDataCollectionPolicySystemErrorCampaign"

	/**
	 * The "_1" is part of the key, and there is no "Campaign" suffix. Changing either one gives a
	 * different string.
	 */
	const val NPS_CONFIRMATION_MESSAGE = "NPSConfirmation_1"
}
