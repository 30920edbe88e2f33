/*
 * Maps each request constant to a fixed string key. getTaskName returns the key, and fromValue
 * turns a key back into a constant. fromValue scans the constants in declaration order using
 * exact, case-sensitive equality, so a key shared by two constants always resolves to the earlier
 * one. Nothing in the enum checks that a key exists in the loaded configuration.
 */
package com.norledex.ebanking.api;

/**
 * RequestName - holds enums that match the request names configured in api_services.json
 */
public enum RequestName {
    /**
     * Code refers to the constant name, but lookups match the string. Renaming a constant keeps
     * lookups by string working, while editing a string breaks every configuration entry or
     * fromValue caller that uses the old one.
     */
    APP_CONFIG("appconfig_android_get"),
    FETCH_FEATURE_HIGHLIGHT_ANDROID("feature_highlight_android"),
    FETCH_UPGRADE_DATA("force_upgrade_config_get"),
    LOGIN("sessions_post_login"),
    AUTHENTICATE_PASSWORD("verifyPassword_post"),
    FETCH_ACCOUNT_DETAIL("accountDetails_get"),
    FETCH_TRANSACTION_HISTORY("transactions_get"),
    FETCH_PAYEES("payees_get"),
    ADD_PAYEE("payees_post"),
    UPDATE_PAYEE("payees_put"),
    DELETE_PAYEE("payees_delete"),
    BILL_PAYMENTS("billPayments_post"),
    MERCHANTS("merchants_get"),
    MERCHANT_SAMPLE_IMAGE("samplebill_get"),
    BILL_PAYMENT_ACCOUNTS("billPaymentAccounts_get"),
    BILL_PAYMENT_PERMISSIONS("billPaymentPermissions_get"),
    TRANSFER_FUNDS("transfers_post"),
    FETCH_FAQ_BILL_PAYMENTS("faq_bill_pay_get"),
    FETCH_UPCOMING_TRANSFERS("transfers_get"),
    FETCH_UPCOMING_BILLPAYEMNTS("billPaymentTransactions_get"),
    CANCEL_UPCOMING_BILLPAYMENT("billPaymentTransactions_delete"),
    CANCEL_UPCOMING_TRANSFER("transfers_delete"),
    FETCH_CHEQUE_DETAILS("cheques_get"),
    FETCH_CHEQUE_IMAGE("cheques_accounts_images_get"),
    FETCH_E_STATEMENT("eStatements_get"),
    /**
     * SEND_OTVC and RELOAD_OTVC differ only by the trailing s in otvcchannel. Because matching is
     * exact, each key must be copied character for character.
     */
    SEND_OTVC("otvcchannel_post"),
    RELOAD_OTVC("otvcchannels_post"),
    VALIDATE_OTVC("validateOtvc_post"),
    /**
     * The _sb suffix makes this a separate key. equals compares whole strings, so neither key
     * matches the other as a prefix.
     */
    PRE_SIGNON_VALIDATE_OTVC("sessions_post_pre_signon_otvc_validate"),
    PRE_SIGNON_VALIDATE_OTVC_SB("sessions_post_pre_signon_otvc_validate_sb"),
    DEVICE_GET("device_get"),
    DEVICE_POST("device_post"),
    DEVICE_ENABLE_PUSH_NOTIFICATIONS("device_push_post"),
    DEVICE_DISABLE_PUSH_NOTIFICATIONS("device_push_delete"),
    DEVICE_REBIND_PUSH_TOKEN("device_push_put"),
    /**
     * FETCH_USER_ADDRESS further down shares this key. fromValue("addressPhoneInfos_get")
     * therefore returns GET_ADDRESS_PHONE_INFO because it comes first, and moving
     * FETCH_USER_ADDRESS above it would change that result.
     */
    GET_ADDRESS_PHONE_INFO("addressPhoneInfos_get"),
    GET_EMAIL_ADDRESS("emails_get"),
    UPDATE_ADDRESS_PHONE_INFO("addressPhoneInfos_post"),
    UPDATE_EMAIL_ADDRESS("emails_post"),
    UPDATE_CONTACT_INFO("contactInfo_post"),
    VALIDATE_FOUR_DIGIT_PIN("validateSmsPin_post"),
    CHANGE_PASSWORD("userCredentials_put"),
    UPDATE_OFFERS("teaserProperties_post"),
    PUSHED_OFFER_V2_URL("pushedOfferProperties_v2_post"),
    SOLUTION_ITEMS("sso_android_get"),
    CAROUSEL_PHONE_ITEMS("carousel_android_get"),
    CAROUSEL_TABLET_ITEMS("carousel_androidtablet_get"),
    FETCH_ACCOUNTS("accounts_get"),
    FETCH_ACCOUNT_NAMES("accounts_android_get"),
    GET_PROFILE("profile_get"),
    FORGOT_PASSWORD_IDENTIFY_CARD_OTVC("sessions_post_forgot_password_identify_card_otvc"),
    FORGOT_PASSWORD_RESET_BY_OTVC("password_post_reset_password_otvc"),
    FORGOT_PASSWORD_IDENTIFY_CARD_DETAILS("sessions_post_forgot_password"),
    GET_ENTITLEMENTS("sessions_get_entitlements"),
    RDC_VALIDATE("rdc_validate_post"),
    RDC_DEPOSIT("rdc_deposit_get"),
    EMT_FETCH_RECIPIENTS("recipients_get"),
    EMT_ADD_RECIPIENT("recipients_post"),
    EMT_UPDATE_RECIPIENT("recipients_put"),
    EMT_DELETE_RECIPIENT("recipients_delete"),
    /**
     * FETCH_UPCOMING_EMT near the end uses the same key. fromValue("eTransfers_get") returns
     * EMT_FETCH_SENT_TRANSFERS_LIST because the scan stops at the first match.
     */
    EMT_FETCH_SENT_TRANSFERS_LIST("eTransfers_get"),
    EMT_FETCH_RECEIVED_TRANSFER("rallaRenReceives_get"),
    EMT_SEND_TRANSFER("eTransfers_post"),
    EMT_TRANSFER_VALIDATE_P2P("rallaRenBases_post"),
    EMT_SEND_TRANSFER_DIRECT_DEPOSITS("rallaRenDirectDeposits_post"),
    EMT_SEND_TRANSFER_REMINDERS("rallaRenReminders_post_send_transfer"),
    EMT_READDRESS_TRANSFER("rallaRenReAddresses_post_readdress_transfer"),
    EMT_RECLAIM_TRANSFER("rallaRenReclaims_post"),
    EMT_STOP_TRANSFER("rallaRenStops_post"),
    EMT_DECLINE_TRANSFER("rallaRenReceives_put_decline_transfer"),
    EMT_ACCEPT_TRANSFER("rallaRenReceives_put_accept_transfer"),
    EMT_REGISTER_PROFILE("emtProfiles_post"),
    EMT_GET_PROFILE("emtProfiles_get"),
    EMT_UPDATE_PROFILE("emtProfiles_put"),
    GET_USER_PROFILE("userProfiles_get"),
    GET_CONTACT_INFOS("contactInfos_get"),
    GET_BRANCH_LOCATIONS("search_get_branch_location"),
    MORTGAGE_PAYMENTS("mortgagePayments_get"),
    MORTGAGE_RENEWAL_STATUS("renewalStatus_get"),
    MORTGAGE_PRODUCTS("mortgage_products_get"),
    ACCT_OPEN_REGISTRATION("userCredentials_post_registerAndSignOut"),
    ACCT_OPEN_REGISTRATION_VALIDATE("userCredentials_post_validate"),
    ACCT_OPEN_DISCOVERY("discovery_android_get"),
    GET_ASR_TOKEN("generateToken_get"),
    GET_X_AUTH_TOKEN("getXAuthToken_get"),
    FETCH_EXTERNAL_SITE_REGISTRATION("externalSiteRegistration_get"),
    UPDATE_EXTERNAL_SITE_REGISTRATION("externalSiteRegistration_post"),
    DELETE_EXTERNAL_SITE_REGISTRATION("externalSiteRegistration_delete"),
    FETCH_VISA_FX("forex_rates_get"),
    FETCH_UNSEEN_BEATS_COUNT("unseenBeatsCount_get"),
    DOWNLOAD_DOCUMENT("documents_view_get"),
    FETCH_FMR_DETAILS("rallaRenMoneyRequests_get"),
    SEND_FMR_TRANSFER("rallaRenMoneyRequests_put"),
    /**
     * SEND_FMR_DECLINE and SEND_FMR_DECLINE_POST have different keys, so both can sit in the
     * configuration side by side, and fromValue returns each one for its own key.
     */
    SEND_FMR_DECLINE("rallaRenMoneyRequests_patch"),
    SEND_FMR_DECLINE_POST("rallaRenMoneyRequests_post"),
    FETCH_ITC_INFO_PCF("taxResidencyInfo_get"),
    UPDATE_ITC_INFO_PCF("taxResidencyInfo_put"),
    EMT_REQUESTMONEY_TRANSFER("moneyRequests_post_send_request"),
    /**
     * The same patch and post pairing repeats here: two constants with two keys, each resolved on
     * its own by fromValue.
     */
    CANCEL_EMT_MONEY_REQUEST("moneyRequests_patch"),
    CANCEL_EMT_MONEY_REQUEST_POST("moneyRequests_post_cancel_request"),
    SEND_NOTIFICATION_EMT_MONEY_REQUEST("sendMoneyRequestNotifications_post"),
    FETCH_SENT_EMT_MONEY_REQUESTS_LIST("moneyRequests_get"),
    FETCH_SENT_EMT_MONEY_REQUEST("moneyRequest_get"),
    FETCH_EMT_TRANSFER_OPTIONS("rallaRenOptions_post"),
    ADD_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION("directDepositRegistrations_post"),
    FETCH_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION("directDepositRegistrations_get"),
    UPDATE_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION("directDepositRegistrations_pull"),
    DELETE_EMT_AUTODEPOSIT_SETTINGS_REGISTRATION("directDepositRegistrations_delete"),
    FETCH_CURRENCY_RATE("fxRates_post"),
    DECLINE_CURRENCY_RATE("fxRates_delete"),
    GET_USER_PREFERENCES("userPreferences_get"),
    UPDATE_USER_PREFERENCES("userPreferences_put"),
    FETCH_ALERT_SUBSCRIPTIONS("alertSubscriptions_get"),
    ADD_ALERT_SUBSCRIPTION("alertSubscriptions_post"),
    UPDATE_ALERT_SUBSCRIPTION("alertSubscriptions_put"),
    DELETE_ALERT_SUBSCRIPTION("alertSubscriptions_delete"),
    FETCH_STATEMENT_PREFERENCES("statementPreferences"),
    FETCH_ALERT_SUBSCRIPTIONS_MAPPING("alert_subscription_mapping_get"),
    FETCH_TRANSACTION_ALERT_SUBSCRIPTION_SPEND_CATEGORIES("commReferenceData_get"),
    FETCH_UNREAD_MESSAGE_COUNT("messagesCounts_get"),
    FETCH_MESSAGE_CENTRE_FEED("messages_get"),
    DELETE_MESSAGE_CENTRE_FEED("messages_delete"),
    VERIFYME_VALIDATE_OIDC("validateOidc_post"),
    VERIFYME_LOGIN("sessions_post_verifyme_login"),
    VERIFYME_DIGITAL_ASSETS("digitalAssets_get"),
    VERIFYME_CALLBACK_URL("callbackurl_post"),
    VERIFYME_SAVE_CONSENT("consent_post"),
    /**
     * refDataTypes_get_titles here and refDataTypes_get for FETCH_CUSTOMER_OCCUPATION_DETAILS are
     * separate keys. equals compares whole strings, so the longer key never matches the shorter
     * one.
     */
    FETCH_VERIFYME_USER_TITLE("refDataTypes_get_titles"),
    UPDATE_ACCOUNT_DETAILS("accountDetails_put"),
    FETCH_USER_ADDRESS("addressPhoneInfos_get"),
    FETCH_MANAGE_MY_CARD_CONFIG("ManageMyCard_Config_get"),
    FETCH_EXCLUSIVE_OFFERS_V3_COUNT("offers_v3_get"),
    FETCH_CLEANSED_MERCHANT_INFO("cleansedTransactionMerchantInfos_get"),
    FETCH_CLEANSED_MERCHANT_V2_INFO("cleansedTransactionMerchantInfos_v2_get"),
    FETCH_REPLACEMENT_EVALUATIONS("replacementEvaluations_get"),
    REPLACE_DAMAGED_CARD("replacements_post"),
    ACTIVATE_CARD("activations_post"),
    FETCH_CARD_ON_FILE_MERCHANTS("pelnoDexMerchants_get"),
    REDEEM_WITH_POINTS("swpRedemptions_post"),
    REPLACE_LOST_STOLEN_CARD("lostStolenReplacements_post"),
    CREATE_INSTALLMENT_PAYMENTS("createDalteTra_post"),
    RETRIEVE_INSTALLMENT_PAYMENT_DETAILS("dalteTraTerms_get"),
    FETCH_ELIGIBLE_INSTALLMENT_TRANSACTIONS("installmentEligibleTransactions_get"),
    FETCH_INSTALLMENT_PRECHECKED_TRANSACTIONS("installmentPrecheckedTransactions_get"),
    FETCH_LOST_STOLEN_REPLACEMENT_EVALUATIONS("lostStolenReplacementEvaluations_get"),
    FETCH_ALL_INSTALLMENT_ELIGIBLE_TRANSACTION("allInstallmentEligibleTransactions_get"),
    FETCH_ACTIVE_INSTALLMENT_LIST("dalteTra_get"),
    FETCH_PRODUCT_DOCUMENT("productDocuments_post"),
    CANCEL_INSTALLMENT_PAYMENT("dalteTra_put"),
    FETCH_CUSTOMER("customers_get"),
    /**
     * The _v2 suffix gives a key distinct from customers_get. Matching has no notion of versions,
     * so each version needs its own constant.
     */
    FETCH_CUSTOMER_V2("customers_get_v2"),
    FETCH_COUNTRY_CODE("countryCodes_get"),
    UPDATE_CUSTOMER("customers_put"),
    FETCH_CLIENT_DATA_INTEGRITY_FIELDS("cdi_fields_get"),
    FETCH_CUSTOMER_OCCUPATION_DETAILS("refDataTypes_get"),
    DEFER_CLIENT_DATA_INTEGRITY("cdi_put"),
    FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG("cdi_get"),
    MATCH_ADDRESS("matchAddress_post"),
    FETCH_ROS_ENABLED_FEATURES("features_get"),
    EXCLUDE_ROS_FEATURE("exclude_feature_get"),
    FETCH_SWP_TRANSACTION_DETAILS("swpTrxnDetails_post"),
    FETCH_LOGIN_CAROUSEL_CONTENT("empty_get"),
    /**
     * FETCH_CARD_DETAILS on the next line has the same key, so fromValue("signonCardDetails_get")
     * returns FETCH_ABM_POS_CARD_LIMITS. FETCH_CARD_DETAILS is reachable only by direct reference,
     * never by lookup.
     */
    FETCH_ABM_POS_CARD_LIMITS("signonCardDetails_get"),
    FETCH_CARD_DETAILS("signonCardDetails_get"),
    FETCH_STORIES("spotlights_get"),
    FETCH_MICRO_MOBILE_INSIGHTS_WIDGET_URLS("widgetUrls_get"),
    FETCH_MICRO_MOBILE_INSIGHTS_DEEPLINKS("micro_mobile_insights_deeplinks_get"),
    FETCH_FEATURE_ELIGIBILITIES_GET("featureEligibilities_get"),
    FETCH_FEATURE_FLAGS("featureflags_get"),
    FETCH_STUDENT_PRICE_CARD_ELIGIBILITY("studentPriceCardEligibility_get"),
    FETCH_ELIGIBLE_GOOGLE_PAY_CARDS("paymentCards_get"),
    FETCH_CREDIT_CARD_PRODUCT_JSON("products_get"),
    FETCH_GOOGLE_PAY_OPC_POST("googlePayOPC_post"),
    FETCH_GHOST_ACCOUNTS("ads_get"),
    FETCH_EXTERNAL_SESSION("externalSession_post"),
    FETCH_OTC("otc_get"),
    /**
     * The dot in config.model_get is compared literally, since fromValue uses String.equals rather
     * than any pattern matching.
     */
    FETCH_AEM_CONFIG_MODEL("config.model_get"),
    REDEEM_CASH_BACK_VALIDATE("cashbackRedemption_post_validate"),
    REDEEM_CASH_BACK("cashbackRedemption_post"),
    FETCH_INCOMING_ETRANSFERS("incomingETransfers_get"),
    FETCH_INCOMING_RALLAREN_DETAILS("incomingRallaRen_get"),
    FETCH_REMITTANCE_DATA("remittanceData_get"),
    FETCH_REMITTANCES("remittances_get"),
    FETCH_CREDIT_CARD_ONLY_INDICATOR_FLAG("get_profileAttributes"),
    FETCH_TRANSACTION_GLOSSARY("transaction_glossary_get"),
    FETCH_CONTACT_US_CATEGORIES("contact_us_categories_get"),
    FETCH_FINANCIAL_ADVISOR_INFORMATION("financialAdvisor_get"),
    FETCH_DIGITAL_CLIENT_ONBOARDING_ASSIGNMENTS("assignments_get"),
    FETCH_DIGITAL_CLIENT_ONBOARDING_TASK_CONFIG("taskConfig_get"),
    FETCH_TRANSACTION_LOCATIONS("transactionLocations_get"),
    FETCH_E_CONSENT_STATUS("eConsentStatus_get"),
    /**
     * Shares eTransfers_get with EMT_FETCH_SENT_TRANSFERS_LIST above, which wins every fromValue
     * lookup of that key.
     */
    FETCH_UPCOMING_EMT("eTransfers_get"),
    FETCH_UPCOMING_EMT_DETAILS("rallaRen_get"),
    CANCEL_UPCOMING_EMT("eTransfers_delete"),
    FETCH_CANCELLED_EMT("cancelledETransfers_get"),
    DEPOSIT_SWITCH_ELIGIBILITY("depositSwitch_get"),
    /**
     * The semicolon ends the constant list, so new constants go before it. Where a new constant is
     * placed matters only when its key duplicates an existing one.
     */
    FETCH_EXPEDIA_FEATURE_VISIBILITY_MAP("cibcbyexpedia_feature_visibility_map_get");

    /**
     * The key is final and set once in the constructor, so it can't change at runtime.
     */
    private final String value;

    RequestName(String value) {
        this.value = value;
    }

    /**
     * Walks values(), which builds a fresh array on every call, and returns the first constant
     * whose key equals text. A null or unknown text matches nothing and returns null rather than
     * throwing, because every key is a non-null literal and equals(null) is false; callers must
     * null-check the result. For example, fromValue("payees_get") returns FETCH_PAYEES, while
     * fromValue("PAYEES_GET") returns null.
     */
    public static RequestName fromValue(String text) {
        for (RequestName name : RequestName.values()) {
            if (name.value.equals(text)) {
                return name;
            }
        }
        return null;
    }

    /**
     * Returns the same string that fromValue matches against, so for FETCH_PAYEES it is
     * payees_get. A key absent from the loaded configuration makes ApiLoader.getRequestParams
     * throw IllegalArgumentException.
     */
    public String getTaskName() {
        return value;
    }
}
