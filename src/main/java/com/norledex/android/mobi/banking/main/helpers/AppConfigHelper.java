/*
 * Static accessors over the app configuration held by the current banking session. Methods fetch
 * the config through getAppConfig, which reads it from the session on every call. Each returns a
 * config value, or a fallback when the config or the field is null: an empty string for most URLs,
 * or fixed defaults for the void cheque and US online URLs, timeouts, fees and nav titles. A few
 * content objects fall back to null and lists to new empty lists. Some methods also parse numeric
 * strings, convert seconds to milliseconds or format currency, and one builds consent text from
 * the user's province and the device language.
 */
package com.norledex.android.mobi.banking.main.helpers;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.dtos.config.solutions.DynamicContentList;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.DisabledFeature;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.ebanking.models.User;
import com.norledex.framework.utils.Constants;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Static Helper methods for retrieving app configurations
 *
 */
public class AppConfigHelper {

    /**
     * Fallback for getWebViewUrlForVoidCheque. It is a path with no host and ends in '?', so
     * anything appended to it forms the query string.
     */
    public static final String VOID_CHEQUE_URL = "/ebm-resources/public/void-cheque/client/index.html#/download-void-cheque?";
    /**
     * Fallback for getWebviewUrlCibcUsOnline when the config is missing or has no value for that
     * URL.
     */
    public static final String CIBC_US_BANK_ONLINE = "https://online.us.bank.example";

    /**
     * Reads the config from the session on every call, with no caching, so each helper sees the
     * current session's config. BANKING.getSessionInfo() is dereferenced directly, so it must be
     * non-null. The returned config may be null, which every helper except the three smart saving
     * fee methods checks.
     */
    public static AppConfig getAppConfig() {
        return BANKING.getSessionInfo()
                                  .getAppConfig();
    }

    /**
     * Pattern shared by the string URL getters below: start from the fallback and replace it only
     * when both the config and the field are non-null. That way a missing config or missing field
     * still gives a string; for example, a config whose scheduler URL is null yields "".
     */
    public static String getWebviewUrlCallbackScheduler() {
        String webviewUrlCallbackScheduler = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlCallbackScheduler() != null) {
            webviewUrlCallbackScheduler = appConfig.getWebviewUrlCallbackScheduler();
        }
        return webviewUrlCallbackScheduler;
    }

    public static String getWebviewUrlOpenBanking() {
        String webviewOpenBankingUrl = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlOpenBanking() != null) {
            webviewOpenBankingUrl = appConfig.getWebviewUrlOpenBanking();
        }
        return webviewOpenBankingUrl;
    }

    /**
     * Unlike the other URL getters, falls back to the relative VOID_CHEQUE_URL path instead of an
     * empty string.
     */
    public static String getWebViewUrlForVoidCheque() {
        String webviewVoidChequeUrl = VOID_CHEQUE_URL;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlVoidCheque() != null) {
            webviewVoidChequeUrl = appConfig.getWebviewUrlVoidCheque();
        }
        return webviewVoidChequeUrl;
    }


    public static String getWebviewUrlKyc() {
        String webviewUrlKyc = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlKyc() != null) {
            webviewUrlKyc = appConfig.getWebviewUrlKyc();
        }
        return webviewUrlKyc;
    }

    public static String getWebViewUrlForOpenAccountV2() {
        String webviewOpenAccountV2 = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebViewUrlOpenAccountV2() != null) {
            webviewOpenAccountV2 = appConfig.getWebViewUrlOpenAccountV2();
        }
        return webviewOpenAccountV2;
    }

    public static String getWebViewUrlMarketingPreferences() {
        String webviewBRCPMUrl = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebViewUrlMarketingPreferences() != null) {
            webviewBRCPMUrl = appConfig.getWebViewUrlMarketingPreferences();
        }
        return webviewBRCPMUrl;
    }

    public static String getWebViewUrlForCAMLR() {
        String webviewCamlrUrl = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebViewUrlCAMLR() != null) {
            webviewCamlrUrl = appConfig.getWebViewUrlCAMLR();
        }
        return webviewCamlrUrl;
    }

    public static String getWebViewUrlForReferAFriend() {
        String webviewUrlReferAFriend = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlReferAFriend() != null) {
            webviewUrlReferAFriend = appConfig.getWebviewUrlReferAFriend();
        }
        return webviewUrlReferAFriend;
    }

    public static String getWebViewUrlBillPayeeSearch() {
        String webviewUrlBillPayeeSearch = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlBillPayeeSearch() != null) {
            webviewUrlBillPayeeSearch = appConfig.getWebviewUrlBillPayeeSearch();
        }
        return webviewUrlBillPayeeSearch;
    }

    public static String getWebViewDigitalDisputesUrl() {
        String webviewUrlDigitalDisputes = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebViewDigitalDisputesUrl() != null) {
            webviewUrlDigitalDisputes = appConfig.getWebViewDigitalDisputesUrl();
        }
        return webviewUrlDigitalDisputes;
    }

    /**
     * Only the config itself is checked here. With no config the result is "1.2", but a config
     * whose version is null returns null.
     */
    public static String getEBankingVersion() {
        String version = "1.2";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            version = appConfig.getebVersion();
        }
        return version;
    }

    public static String getUrlContactUs() {
        String contactUsUrl = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getUrlContactUs() != null) {
            contactUsUrl = appConfig.getUrlContactUs();
        }
        return contactUsUrl;
    }

    /**
     * When the banner content exists, its getLocalizedValue text is returned; the result is ""
     * when the config or the content is missing.
     */
    public static String getCostcoMastercardEconsentBannerContent() {
        String costcoMastercardEconsentBannerContent = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getCostcoMastercardEconsentBannerContent() != null) {
            costcoMastercardEconsentBannerContent = appConfig.getCostcoMastercardEconsentBannerContent().getLocalizedValue();
        }
        return costcoMastercardEconsentBannerContent;
    }

    /**
     * Returns 0 unless the configured string is non-null, non-empty and passes
     * StringUtils.isDigitsOnly. For example, "1500" gives 1500, and any string the check rejects
     * gives 0.
     */
    public static int getChatAnimationTimeOut() {
        int chatAnimationTimeout = 0;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getChatAnimationTimeout() != null && !appConfig.getChatAnimationTimeout().isEmpty() && StringUtils.isDigitsOnly(appConfig.getChatAnimationTimeout())) {
            chatAnimationTimeout = Integer.parseInt(appConfig.getChatAnimationTimeout());
        }
        return chatAnimationTimeout;
    }

    /**
     * The config value counts seconds and is converted to milliseconds, e.g. 600 becomes 600000,
     * and multiplying by 1000L keeps the product in long arithmetic. A missing config or a value
     * of zero or less keeps Constants.SESSION_TIMEOUT.
     */
    public static long getSessionTimeoutTime() {
        long sessionTimeout = Constants.SESSION_TIMEOUT;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getSessionTimeoutTime() > 0) {
            sessionTimeout = appConfig.getSessionTimeoutTime() * 1000L;
        }
        return sessionTimeout;
    }

    /**
     * Same rule as getSessionTimeoutTime: a positive config value is scaled by 1000, otherwise
     * Constants.INVESTORS_EDGE_EXTENSION is returned unchanged.
     */
    public static long getSessionTimeoutInvestorsEdgeTime() {
        long sessionTimeoutWE = Constants.INVESTORS_EDGE_EXTENSION;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getSessionTimeoutInvestorsEdgeTime() > 0) {
            sessionTimeoutWE = appConfig.getSessionTimeoutInvestorsEdgeTime() * 1000L;
        }
        return sessionTimeoutWE;
    }

    /**
     * Positive config values are scaled by 1000, e.g. 60 becomes 60000; otherwise
     * Constants.SESSION_TIMEOUT_WARNING is used.
     */
    public static long getSessionExtensionTime() {
        long sessionExtensionTime = Constants.SESSION_TIMEOUT_WARNING;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getSessionExtensionTime() > 0) {
            sessionExtensionTime = appConfig.getSessionExtensionTime() * 1000L;
        }
        return sessionExtensionTime;
    }

    public static long getCahSessionDuration() {
        // Default is 15 * 60 * 1000 = 900000 milliseconds. A positive config value such as 1200
        // seconds replaces it with 1200000.
        long cahDurationTime = 15 * 60 * 1000;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getCahSessionDuration() > 0) {
            cahDurationTime = appConfig.getCahSessionDuration() * 1000L;
        }
        return cahDurationTime;
    }

    /**
     * Returns null both when the config is missing and when the config has no outage entry, so
     * callers must check for null.
     */
    public static ServiceOutage getServiceOutage() {
        ServiceOutage serviceOutageConfig = null;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            serviceOutageConfig = appConfig.getServiceOutage();
        }
        return serviceOutageConfig;
    }

    /**
     * The fee getters return 0.00 only when the config is missing. A present config's value is
     * returned as is, with no check on it.
     */
    public static float getEAdvantageFee() {
        float electronicAdvantageFee = 0.00f;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            electronicAdvantageFee = appConfig.getEmtEAdvantageFee();
        }
        return electronicAdvantageFee;
    }

    public static float getEmtServiceFee() {
        float emtServiceFee = 0.00f;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            emtServiceFee = appConfig.getEmtServiceFee();
        }
        return emtServiceFee;
    }

    public static float getEmtStopServiceFee() {
        float emtStopFee = 0.00f;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            emtStopFee = appConfig.getEmtStopServiceFee();
        }
        return emtStopFee;
    }

    /**
     * Fallback when titles are not configured: two lists of four titles, English first then
     * French, with matching positions naming the same tab.
     */
    public static DynamicContentList getBottomNavTitles() {
        DynamicContentList bottomNavTitles;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getBottomNavTitles() != null) {
            bottomNavTitles = appConfig.getBottomNavTitles();
        } else {
            bottomNavTitles = new DynamicContentList(Arrays.asList("Home", "Move money", "Advice", "More"),
                    Arrays.asList("Accueil", "Op\u00e9rations", "Conseils", "Plus"));
        }
        return bottomNavTitles;
    }

    /**
     * Returns null when the config or the content is missing; otherwise the DynamicContent is
     * returned as held by the config.
     */
    public static DynamicContent getWebviewUrlQuestionsAboutYourTransactions() {
        DynamicContent questionsAboutYourTransactionsUrl = null;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlQuestionsAboutYourTransactions() != null) {
            questionsAboutYourTransactionsUrl = appConfig.getWebviewUrlQuestionsAboutYourTransactions();
        }
        return questionsAboutYourTransactionsUrl;
    }

    public static String getWebViewUrlForCibcExpedia() {
        String webviewUrlCibcExpedia = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebViewUrlExpedia() != null) {
            webviewUrlCibcExpedia = appConfig.getWebViewUrlExpedia();
        }
        return webviewUrlCibcExpedia;
    }

    public static String getWebviewUrlChangeStatementPreferences() {
        String webviewUrlChangeStatementPreferences = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlChangeStatementPreferences() != null) {
            webviewUrlChangeStatementPreferences = appConfig.getWebviewUrlChangeStatementPreferences();
        }
        return webviewUrlChangeStatementPreferences;
    }

    public static String getWebviewUrlChangeStatementPreferencesGoPaperless() {
        String webviewUrlChangeStatementPreferencesGoPaperLess = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlChangeStatementPreferencesGoPaperless() != null) {
            webviewUrlChangeStatementPreferencesGoPaperLess = appConfig.getWebviewUrlChangeStatementPreferencesGoPaperless();
        }
        return webviewUrlChangeStatementPreferencesGoPaperLess;
    }

    public static String getWebviewUrlCibcUsOnline() {
        // Falls back to CIBC_US_BANK_ONLINE rather than an empty string.
        String webviewUrlCibcUsOnline = CIBC_US_BANK_ONLINE;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlCibcUsOnline() != null) {
            webviewUrlCibcUsOnline = appConfig.getWebviewUrlCibcUsOnline();
        }
        return webviewUrlCibcUsOnline;
    }

    public static String getWebViewUrlForFraudCaseReview() {
        String webViewUrlFraudCaseReview = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebviewUrlFraudCaseReview() != null) {
            webViewUrlFraudCaseReview = appConfig.getWebviewUrlFraudCaseReview();
        }
        return webViewUrlFraudCaseReview;
    }

    public static String getWebViewUrlForDigitalFrm() {
        String webViewUrlDigitalFrm = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWebViewUrlDigitalFrm() != null) {
            webViewUrlDigitalFrm = appConfig.getWebViewUrlDigitalFrm();
        }
        return webViewUrlDigitalFrm;
    }

    /**
     * Parses the configured string as an int. A string parseInt rejects, such as "25.5" or "",
     * leaves the default 0, while "25" gives 25.
     */
    public static int getDividendCashbackMinimumThreshold() {
        int defaultValue = 0;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getDividendCashbackMinimumThreshHold() != null) {
            String defaultString = appConfig.getDividendCashbackMinimumThreshHold();
            try {
                defaultValue = Integer.parseInt(defaultString);
            } catch (NumberFormatException nfe) {
                // Do nothing
            }
        }
        return defaultValue;
    }

    /**
     * Parses the configured string as a double, e.g. "1000.50" gives 1000.5. Any parse failure
     * resets the result to 0, the same as a missing value.
     */
    public static double getSendRallaRenThresholdAmount() {
        double sendRallaRenCreditLimitAmount = 0;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getSendRallaRenThresholdAmount() != null) {
            String value = appConfig.getSendRallaRenThresholdAmount();
            try {
                sendRallaRenCreditLimitAmount = Double.parseDouble(value);
            } catch (Exception e) {
                sendRallaRenCreditLimitAmount = 0;
            }

        }
        return sendRallaRenCreditLimitAmount;
    }

    public static boolean isRequestRallaRenMemoFieldDisabled() {
        boolean isRequestRallaRenMemoFieldDisabled = false;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            isRequestRallaRenMemoFieldDisabled = appConfig.isRequestRallaRenMemoFieldDisabled();
        }
        return isRequestRallaRenMemoFieldDisabled;
    }

    public static int getAdChoiceVersion() {
        int adChoiceVersion = 0;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            adChoiceVersion = appConfig.getAdChoiceVersion();
        }
        return adChoiceVersion;
    }

    /**
     * Calls getAppConfig() without a null check, so the config must already be loaded or a
     * NullPointerException is thrown; the same holds for the two fee methods below. When
     * CurrencyUtils.formatCurrency returns null, "-" is returned instead.
     */
    public static String getSmartSavingFeeUpTo12Txns() {
        CharSequence formattedCurrency = CurrencyUtils.formatCurrency(getAppConfig().getSmartSavingFeeUpTo12Txns());
        return formattedCurrency != null
                ? formattedCurrency.toString()
                : "-";
    }

    public static String getSmartSavingFee12To20Txns() {
        CharSequence formattedCurrency = CurrencyUtils.formatCurrency(getAppConfig().getSmartSavingFee12To20Txns());
        return formattedCurrency != null
                ? formattedCurrency.toString()
                : "-";
    }

    public static String getSmartSavingFeeUnlimitedTxns() {
        CharSequence formattedCurrency = CurrencyUtils.formatCurrency(getAppConfig().getSmartSavingFeeUnlimitedTxns());
        return formattedCurrency != null
                ? formattedCurrency.toString()
                : "-";
    }

    /**
     * True once the session holds a config. Callers can check this before the smart saving fee
     * methods, which do not guard against a missing config.
     */
    public static boolean isAppConfigDownloaded() {
        return getAppConfig() != null;
    }

    /**
     * Converts the configured hold policy URL with toDynamicContent, and returns null when the
     * config or the URL is missing.
     */
    public static DynamicContent getATDFHoldPolicyUrl() {
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getUrlATDFHoldPolicy() != null) {
            return appConfig.getUrlATDFHoldPolicy().toDynamicContent();
        }
        return null;
    }

    /**
     * Like the banner content getter, returns the localized text of the configured chat content,
     * or "" when the config or the content is missing.
     */
    public static String getInteracRallaRenProactiveChat() {
        String interacRallaRenProactiveChat = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getInteracRallaRenProactiveChat() != null) {
            interacRallaRenProactiveChat = appConfig.getInteracRallaRenProactiveChat()
                                                     .getLocalizedValue();
        }
        return interacRallaRenProactiveChat;
    }

    public static String getBillPaymentProactiveChat() {
        String billPaymentProactiveChat = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getBillPaymentProactiveChat() != null) {
            billPaymentProactiveChat = appConfig.getBillPaymentProactiveChat().getLocalizedValue();
        }
        return billPaymentProactiveChat;
    }

    /**
     * The 2000 default applies only when there is no config. A present config's value, even 0, is
     * used.
     */
    public static int getTmxTimeOut() {
        int tmxTimeout = 2000;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null) {
            tmxTimeout = appConfig.getTmxTimeOut();
        }
        return tmxTimeout;
    }

    public static String getBillPaymentProcessingInfo() {
        String billPaymentProcessingInfo = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getBillPaymentProcessingInfo() != null) {
            billPaymentProcessingInfo = appConfig.getBillPaymentProcessingInfo().getLocalizedValue();
        }
        return billPaymentProcessingInfo;
    }

    public static DynamicContent getCCTotalPendingInfo() {
        DynamicContent ccTotalPendingInfo = null;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getCCTotalPendingInfo() != null) {
            ccTotalPendingInfo = appConfig.getCCTotalPendingInfo();
        }
        return ccTotalPendingInfo;
    }

    /**
     * The language comes from the isEnglish flag, not from the device locale. With no config or no
     * EAA entry the result is "".
     */
    public static String getEaaText(boolean isEnglish) {
        String eaaText = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getEaa()!= null) {
            if (isEnglish) {
                eaaText = appConfig.getEaa().getEaaTextEnglish();
            } else {
                eaaText = appConfig.getEaa().getEaaTextFrench();
            }
        }
        return eaaText;
    }

    /**
     * Shortcut for getEaaText(true), giving the English text whatever the locale.
     */
    public static String getEaaTextEnglish() {
        return getEaaText(true);
    }

    /**
     * Returns a new empty list when the config or its list is missing, so callers can iterate
     * without a null check.
     */
    public static ArrayList<String> getWhitelistedLiveChatUrls(){
        ArrayList<String> whitelistUrls = new ArrayList<>();
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getWhitelistedLiveChatUrls() != null) {
            whitelistUrls = appConfig.getWhitelistedLiveChatUrls();
        }
        return whitelistUrls;
    }

    /**
     * Builds the installment terms checkbox text. Only a user in province "QC", in any letter
     * case, whose default locale language is English gets the configured consent label, or the
     * standard title resource when none is configured, followed by a blank line and the
     * Quebec-only English text. Everyone else, including when the session has no user, gets the
     * standard title resource alone. For example, province "qc" with a French locale gives the
     * standard title.
     */
    public static String getInstallmentPaymentOptionsTermsAndConditionsCheckboxContent(){
        String installmentPaymentOptionsTAndCTitle = "";
        AppConfig appConfig = getAppConfig();
        User user = BANKING.getSessionInfo().getUser();
        String province = "";
        if (user != null) {
            province = user.getUserAddress().getProvince();
        }
        // Compares only the language code, so any English country variant, such as English in
        // Canada or the United States, counts as English.
        boolean isEnglishLanguageSelected = Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage());
        if ("QC".equalsIgnoreCase(province) && isEnglishLanguageSelected) {
            if (appConfig != null && appConfig.getDalteTraTermsAndConditionsConsentLabel() != null) {
                installmentPaymentOptionsTAndCTitle = appConfig.getDalteTraTermsAndConditionsConsentLabel().getLocalizedValue();
            } else {
                installmentPaymentOptionsTAndCTitle = BANKING.getApplicationContext().getString(R.string.installment_payment_options_terms_and_condition_title);
            }
            // Two newlines leave an empty line between the label and the Quebec-only text.
            installmentPaymentOptionsTAndCTitle += "\n\n";
            installmentPaymentOptionsTAndCTitle += BANKING.getApplicationContext().getString(R.string.installment_payment_options_terms_and_condition_title_qc_only_locale_en_only);
        } else {
            installmentPaymentOptionsTAndCTitle = BANKING.getApplicationContext().getString(R.string.installment_payment_options_terms_and_condition_title);
        }

        return installmentPaymentOptionsTAndCTitle;
    }

    /**
     * Same empty-list fallback as getWhitelistedLiveChatUrls.
     */
    public static ArrayList<DisabledFeature> getDisabledFeatures() {
        ArrayList<DisabledFeature> disabledFeatures = new ArrayList<>();
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getDisabledFeatures() != null) {
            disabledFeatures = appConfig.getDisabledFeatures();
        }
        return disabledFeatures;
    }

    public static String getLiveChatWrapperUrl() {
        String liveChatWrapperUrl = "";
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getLiveChatWrapperUrl() != null) {
            liveChatWrapperUrl = appConfig.getLiveChatWrapperUrl();
        }
        return liveChatWrapperUrl;
    }
}
