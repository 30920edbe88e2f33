/*
 * Holds the state of the current app session. This covers the token, login and remembered status,
 * the user, the remote configuration, feature flags, tracking identifiers, cookies and navigation
 * link groups. Most values come in setter and getter pairs.
 */
package com.norledex.ebanking.integration;

import androidx.annotation.Nullable;

import com.norledex.aem.models.aemConfigModel.AemConfigModel;
import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.Map;

public interface SessionInfo {
    boolean doesSessionExist();

    boolean isOmniChatSessionUnauthenticated();

    boolean isUserLoggedIn();
    boolean isUserRemembered();

    String getSessionToken();
    void setSessionToken(String token);
    void setIsOmniChatSessionUnauthenticated(boolean enabled);

    AppConfig getAppConfig();
    void setAppConfig(AppConfig appConfig);

    String getAdobeTrackingIdentifier();
    void setAdobeTrackingIdentifier(String adobeTrackingIdentifier);

    AemConfigModel getAemConfigModel();
    void setAemConfigModel(AemConfigModel aemConfigModel);
    /**
     * Feature flags have only a setter here, so they cannot be read back through this interface.
     */
    void setFeatureFlags(FeatureFlags featureFlags);

    String getAdobeExperienceCloudId();

    void setAdobeExperienceCloudId(String adobeExperienceCloudId);

    Segments getUserSegment();

    /**
     * Cookies are set one key at a time and read back together as a map.
     */
    void setEbankingCloudCookies(String key, String value);

    Map<String, String> getEbankingCloudCookies();

    String getUci();
    
    void setUci(String uci);

    void setBillsAndTransfersGroup(SolutionGroup billsAndTransfersGroup);

    void setSupportHubGroup(SolutionGroup supportHubGroup);

    SolutionGroup getSupportHubGroup();

    SolutionGroup getBillsAndTransfersGroup();

    ArrayList<SolutionLink> getDynamicDrawerItems();

    /**
     * Each of these three setters takes a whole SolutionGroup, while getDynamicDrawerItems exposes
     * drawer links as a flat list.
     */
    void setLinks(SolutionGroup linkGroup);
    void setDrawerCreditScore(SolutionGroup linkGroup);

    void setDrawerDynamicLinks(SolutionGroup linkGroup);

    /**
     * Annotated nullable, so every caller must handle a missing user.
     */
    @Nullable
    User getUser();
    void setUser(User user);

    UserPreferences getUserPreferences();

    AccountContent getAccountContent();
    void setAccountContent(AccountContent accountContent);


    String getCardNickname();

    void saveUserPreferences();

    String getUserCardholderType();
}
