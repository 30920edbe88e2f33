/*
 * Holds the app's remote configuration as an object that Gson fills from JSON, matching each field
 * to the key named in its @SerializedName. Callers read values through getters that hand back the
 * stored field unchanged. A key missing from the JSON leaves its field at the Java default: 0 for
 * numbers, false for booleans and null for strings, lists and nested objects, so callers must
 * allow for those. Only getMortgageRenewalOfferCampaignId does more: it picks between two fields
 * according to whether SERVICES reports a production config. The class implements Serializable, so
 * Java serialization of an instance succeeds only if every non-null nested value is serializable
 * too.
 */
package com.norledex.ebanking.models;

import androidx.annotation.Nullable;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.dtos.config.solutions.DynamicContentCaps;
import com.norledex.ebanking.dtos.config.solutions.DynamicContentList;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class AppConfig implements Serializable {
    /**
     * Held as BigDecimal, so a JSON amount such as 2500.10 is kept exactly rather than rounded to
     * a binary fraction, unlike the float fee fields below.
     */
    @SerializedName("maxRDCDeposit")
    private BigDecimal maxRDCDeposit;

    @SerializedName("webview_url_change_statement_preferences_gopaperless")
    private String webviewUrlChangeStatementPreferencesGoPaperless;

    @SerializedName("webview_url_expedia")
    private String webviewUrlExpedia;

    @SerializedName("webview_url_change_statement_preferences")
    private String webviewUrlChangeStatementPreferences;

    @SerializedName("webview_url_marketing_preference")
    private String webViewUrlMarketingPreferences;

    /**
     * A missing key leaves this at 0, and the getter passes it on with no floor or fallback, so
     * any minimum has to be applied by the caller.
     */
    @SerializedName("session_timeout_time")
    private int sessionTimeoutTime;

    @SerializedName("session_timeout_ie_additional_time")
    private int sessionTimeoutInvestorsEdgeTime;

    @SerializedName("tmxTimeOut")
    private int tmxTimeOut;

    /**
     * These fees stay as the raw JSON strings with no parsing here, so any number conversion or
     * formatting falls to whoever displays them.
     */
    @SerializedName("smartSavingFee12To20Txns")
    private String smartSavingFee12To20Txns;

    @SerializedName("smartSavingFeeUpTo12Txns")
    private String smartSavingFeeUpTo12Txns;

    @SerializedName("smartSavingFeeUnlimitedTxns")
    private String smartSavingFeeUnlimitedTxns;

    /**
     * Null when the JSON lacks the key, so code building navigation from it must check before use.
     */
    @SerializedName("BottomNavTitles")
    private DynamicContentList bottomNavTitles;

    /**
     * Parsed as float: a fee of 1.5 is stored exactly, but one of 0.1 becomes the nearest binary
     * value, and a missing key reads as 0.0.
     */
    @SerializedName("emtServiceFee")
    private float emtServiceFee;

    @SerializedName("emtStopServiceFee")
    private float emtStopServiceFee;

    @SerializedName("emtEAdvantageFee")
    private float emtEAdvantageFee;

    @SerializedName("cc_total_pending_info")
    private DynamicContent ccTotalPendingInfo;

    @SerializedName("billPaymentProcessingInfo")
    private DynamicContent billPaymentProcessingInfo;

    @SerializedName("billPaymentProactiveChat")
    private DynamicContent billPaymentProactiveChat;

    @SerializedName("interacRallaRenProactiveChat")
    private DynamicContent interacRallaRenProactiveChat;

    @SerializedName("webview_url_open_banking")
    private String webviewUrlOpenBanking;

    @SerializedName("ebVersion")
    private String ebVersion;

    @SerializedName("adChoiceVersion")
    private int adChoiceVersion;

    @SerializedName("session_extension_time")
    private int sessionExtensionTime;

    /**
     * Null rather than empty when the key is absent, so callers that loop over it must check for
     * null first.
     */
    @SerializedName("DisabledAppVersions")
    private ArrayList<DisabledAppVersions> disabledAppVersions;

    @SerializedName("DisabledAppMessage")
    private String disabledAppMessage;

    @SerializedName("DisabledAppMessageTitle")
    private String disabledAppMessageTitle;

    @SerializedName("url_contact_us")
    private String urlContactUs;

    @SerializedName("webview_url_questions_about_your_transactions")
    private DynamicContent webviewUrlQuestionsAboutYourTransactions;

    @SerializedName("webview_url_digital_disputes")
    private String webViewDigitalDisputesUrl;

    @SerializedName("webview_url_digital_frm")
    private String webviewUrlDigitalFrm;

    @SerializedName("webview_url_digital_frm_fraud_review")
    private String webviewUrlFraudCaseReview;


    @SerializedName("webview_url_cibc_us_online")
    private String webviewUrlCibcUsOnline;

    @SerializedName("webview_url_open_account_v2")
    private String webviewUrlOpenAccountV2;

    @SerializedName("webview_url_camlr")
    private String webviewUrlCamlr;

    @SerializedName("webview_url_void_cheque")
    private String webviewUrlVoidCheque;

    @SerializedName("webview_url_kyc")
    private String webviewUrlKyc;

    /**
     * Read through getFeaturesDisabled, which is a different getter from getDisabledFeatures; the
     * latter returns the deprecatedFeatures list below.
     */
    @SerializedName("featuresDisabled")
    private ArrayList<String> featuresDisabled;

    /**
     * Returned by getDisabledFeatures even though the JSON key is deprecatedFeatures; it stays
     * null when that key is missing.
     */
    @SerializedName("deprecatedFeatures")
    private ArrayList<DisabledFeature> deprecatedFeatures;

    @SerializedName("webview_url_atdf")
    private DynamicContentCaps urlATDFHoldPolicy;

    @SerializedName("webview_url_callback_scheduler")
    private String webviewUrlCallbackScheduler;

    /**
     * Null when the JSON has no serviceOutage entry, so callers must check before reading outage
     * details.
     */
    @SerializedName("serviceOutage")
    private ServiceOutage serviceOutage;

    @SerializedName("EAA")
    private ElectronicAccessAgreement eaa;

    @SerializedName("chatAnimationTimeout")
    private String chatAnimationTimeout;

    @SerializedName("webview_url_bill_payee_search")
    private String webviewUrlBillPayeeSearch;

    @SerializedName("webview_url_refer_a_friend")
    private String webviewUrlReferAFriend;

    @SerializedName("rdcInfoEnglish")
    private String rdcInfoEnglish;

    @SerializedName("rdcInfoFrench")
    private String rdcInfoFrench;

    @SerializedName("cahSessionDuration")
    private int cahSessionDuration;

    /**
     * Null if the key is absent, not an empty list, so a membership check on it must guard for
     * null first.
     */
    @SerializedName("whitelistedLiveChatURLs")
    private ArrayList<String> whitelistedLiveChatURLs;

    @SerializedName("liveChatWrapperURL")
    private String liveChatWrapperURL;

    /**
     * Kept as the raw JSON string; the getter does no parsing, so comparing it with an amount
     * requires converting it first.
     */
    @SerializedName("thresholdAmountForSendInterac")
    private String sendRallaRenThresholdAmount;

    /**
     * A missing key reads as false, so the flag is set only when the JSON sends true.
     */
    @SerializedName("isMemoFieldDisabledForRequestInterac")
    private boolean isRequestRallaRenMemoFieldDisabled;

    /**
     * Read only by getMortgageRenewalOfferCampaignId, which returns this value when SERVICES
     * reports a production config and the Develop field below otherwise.
     */
    @SerializedName("mortgageRenewalOfferCampaignId")
    private String mortgageRenewalOfferCampaignId;

    @SerializedName("mortgageRenewalOfferCampaignIdDevelop")
    private String mortgageRenewalOfferCampaignIdDevelop;
    /**
     * These four fields have no access modifier, so other classes in this package can read or
     * change them directly as well as through their getters.
     */
    @SerializedName("CAHLoginOSVersions")
    ArrayList<CAHLoginOSVersion> CAHLoginOSVersion;
    @SerializedName("CAHFastAppLoginEnabled")
    boolean CAHFastAppLoginEnabled;
    @SerializedName("CAHLoginEnabled")
    boolean CAHLoginEnabled;
    @SerializedName("CAHGICLoginEnabled")
    boolean CAHGICLoginEnabled;

    @SerializedName("dalteTraTermsAndConditionsConsentLabel")
    private DynamicContent dalteTraTermsAndConditionsConsentLabel;
    @SerializedName("tenureDays")
    private int tenureDays;

    @SerializedName("costcoMastercardEconsentBannerContent")
    private DynamicContent costcoMastercardEconsentBannerContent;

    @SerializedName("rdcInfoEnglishHTML")
    private String rdcInfoEnglishHTML;

    @SerializedName("rdcInfoFrenchHTML")
    private String rdcInfoFrenchHTML;

    public int getAdChoiceVersion() {
        return adChoiceVersion;
    }

    public DynamicContent getBillPaymentProactiveChat() {
        return billPaymentProactiveChat;
    }

    public DynamicContent getBillPaymentProcessingInfo() {
        return billPaymentProcessingInfo;
    }

    public DynamicContentList getBottomNavTitles() {
        return this.bottomNavTitles;
    }

    public boolean getCAHFastAppLoginEnabled() {
        return CAHFastAppLoginEnabled;
    }

    public boolean getCAHGICLoginEnabled() {
        return CAHGICLoginEnabled;
    }

    public boolean getCAHLoginEnabled() {
        return CAHLoginEnabled;
    }

    public ArrayList<CAHLoginOSVersion> getCAHLoginOSVersions() {
        return CAHLoginOSVersion;
    }

    public DynamicContent getCCTotalPendingInfo() {
        return ccTotalPendingInfo;
    }

    public int getCahSessionDuration() {
        return cahSessionDuration;
    }

    public String getChatAnimationTimeout() {
        return chatAnimationTimeout;
    }

    public DynamicContent getCostcoMastercardEconsentBannerContent() { return costcoMastercardEconsentBannerContent; }

    public String getDisabledAppMessage() {
        return disabledAppMessage;
    }

    public String getDisabledAppMessageTitle() {
        return disabledAppMessageTitle;
    }


    public ArrayList<DisabledAppVersions> getDisabledAppVersions() {
        return disabledAppVersions;
    }

    /**
     * Returns the list parsed from the deprecatedFeatures key, not the featuresDisabled strings.
     */
    public ArrayList<DisabledFeature> getDisabledFeatures() {
        return deprecatedFeatures;
    }

    public String getDividendCashbackMinimumThreshHold() {
        return dividendCashbackMinimumThreshHold;
    }

    public ElectronicAccessAgreement getEaa() {
        return eaa;
    }

    public float getEmtEAdvantageFee() {
        return emtEAdvantageFee;
    }

    public float getEmtServiceFee() {
        return emtServiceFee;
    }

    public float getEmtStopServiceFee() {
        return emtStopServiceFee;
    }

    public ArrayList<String> getFeaturesDisabled() {
        return featuresDisabled;
    }

    public DynamicContent getDalteTraTermsAndConditionsConsentLabel() {
        return dalteTraTermsAndConditionsConsentLabel;
    }

    public DynamicContent getInteracRallaRenProactiveChat() {
        return interacRallaRenProactiveChat;
    }

    public String getLiveChatWrapperUrl() {
        return liveChatWrapperURL;
    }

    @Nullable
    public String getMortgageRenewalOfferCampaignId() {
        if(SERVICES.getConfig().isProduction()){
            return mortgageRenewalOfferCampaignId;
        }
        return mortgageRenewalOfferCampaignIdDevelop;
    }

    public String getRdcInfoEnglish() {
        return rdcInfoEnglish;
    }

    public String getSendRallaRenThresholdAmount() {
        return sendRallaRenThresholdAmount;
    }

    public ServiceOutage getServiceOutage() {
        return serviceOutage;
    }

    public int getSessionExtensionTime() {
        return sessionExtensionTime;
    }

    public int getSessionTimeoutInvestorsEdgeTime() {
        return sessionTimeoutInvestorsEdgeTime;
    }

    public int getSessionTimeoutTime() {
        return this.sessionTimeoutTime;
    }

    public String getSmartSavingFee12To20Txns() {
        return smartSavingFee12To20Txns;
    }

    public String getSmartSavingFeeUnlimitedTxns() {
        return smartSavingFeeUnlimitedTxns;
    }

    public String getSmartSavingFeeUpTo12Txns() {
        return smartSavingFeeUpTo12Txns;
    }

    public int getTenureDays() {
        return tenureDays;
    }

    public int getTmxTimeOut() {
        return tmxTimeOut;
    }

    public DynamicContentCaps getUrlATDFHoldPolicy() {
        return urlATDFHoldPolicy;
    }

    public String getUrlContactUs() {
        return this.urlContactUs;
    }

    public DynamicContent getWebviewUrlQuestionsAboutYourTransactions() {
        return webviewUrlQuestionsAboutYourTransactions;
    }

    public String getWebViewDigitalDisputesUrl() {
        return webViewDigitalDisputesUrl;
    }

    public String getWebViewUrlCAMLR() {
        return webviewUrlCamlr;
    }

    public String getWebViewUrlDigitalFrm() {
        return webviewUrlDigitalFrm;
    }

    public String getWebViewUrlExpedia() {
        return webviewUrlExpedia;
    }

    public String getWebViewUrlMarketingPreferences() {
        return webViewUrlMarketingPreferences;
    }

    @Nullable
    public String getWebviewUrlBillPayeeSearch() {
        return webviewUrlBillPayeeSearch;
    }

    @Nullable
    public String getWebviewUrlCallbackScheduler() {
        return webviewUrlCallbackScheduler;
    }

    public String getWebviewUrlChangeStatementPreferences() {
        return webviewUrlChangeStatementPreferences;
    }

    public String getWebviewUrlChangeStatementPreferencesGoPaperless() {
        return webviewUrlChangeStatementPreferencesGoPaperless;
    }

    public String getWebviewUrlCibcUsOnline() {
        return webviewUrlCibcUsOnline;
    }

    public String getWebviewUrlFraudCaseReview() {
        return webviewUrlFraudCaseReview;
    }

    public String getWebviewUrlKyc() {
        return webviewUrlKyc;
    }

    @Nullable
    public String getWebviewUrlOpenBanking() {
        return webviewUrlOpenBanking;
    }

    public String getWebViewUrlOpenAccountV2() {
        return webviewUrlOpenAccountV2;
    }

    public String getWebviewUrlReferAFriend() {
        return webviewUrlReferAFriend;
    }

    public String getWebviewUrlVoidCheque() {
        return webviewUrlVoidCheque;
    }

    public ArrayList<String> getWhitelistedLiveChatUrls() {
        return whitelistedLiveChatURLs;
    }

    public boolean isRequestRallaRenMemoFieldDisabled() {
        return isRequestRallaRenMemoFieldDisabled;
    }

    public String getebVersion() {
        return ebVersion;
    }

    /**
     * Declared after the getters but mapped like every other field, because Gson matches fields by
     * serialized name, not by position.
     */
    @SerializedName("dividendCashbackMinimumThreshHold")
    private String dividendCashbackMinimumThreshHold;

}
