package com.norledex.android.mobi.banking.integration.utilities;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.aem.models.aemConfigModel.AemConfigModel;
import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.android.mobi.banking.main.helpers.ads.AdSession;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Interface for the SessionInfo
 * <p>
 * Used to handle session information
 */

public interface SessionInfo {

    <T> boolean addToSession(String key, T object);

    <T> T getFromSession(String key);

    /**
     * Removes one session entry by key; the matching add and get calls use the same key strings.
     */
    void removeFromSession(String key);

    /**
     * Reports sign-in state; the message centre rule relies on it to hide the entry point while
     * signed out.
     */
    boolean isUserLoggedIn();

    /**
     * Starts the account opening pre-login session, tracked separately from the signed-in state.
     */
    void onOAOPreLogin();

    /**
     * Reports whether that account opening pre-login session is currently active.
     */
    boolean isOAOPreLoginSessionActive();

    /**
     * Lets callers end or restore the pre-login session without calling onOAOPreLogin again.
     */
    void setIsOAOPreLoginSessionActive(boolean oaoPreLoginSessionActive);

    /**
     * Reports whether the chat session is running without authentication.
     */
    boolean isOmniChatSessionUnauthenticated();

    /**
     * Must be kept in step with sign-in, or the chat may keep treating the user as
     * unauthenticated.
     */
    void setIsOmniChatSessionUnauthenticated(boolean isOmniChatSessionUnauthenticated);

    /**
     * Indicates if the user is remembered based on preferences
     *
     * @return true if the user is remembered based on preferences
     */
    boolean isUserRemembered();

    /**
     * Indicates if a session exists
     *
     * @return true if a session exists
     */
    boolean doesSessionExist();

    /**
     * Indicates if the current session expired based on timestamp
     *
     * @return true if the current session expired based on timestamp
     */
    boolean isLocalSessionExpired();

    /**
     * Marks the end of a session
     */
    void removeSession();

    /**
     * Saves the user preferences
     */
    void saveUserPreferences();

    /**
     * Marks the beginning of a session, after login
     */
    void onLogin();

    /**
     * Cleans up the user data at the end of a session
     */
    void clearUserData();

    /**
     * Returns the up to date UCI
     */
    String getUci();

    /**
     * Get the current session token of the user
     */
    String getSessionToken();

    /**
     * Gets a live data subscription for the current session token
     *
     * @return LiveData that can be used to observe when the session token changes
     */
    LiveData<String> getSessionTokenLiveData();

    /**
     * Gets the user object
     *
     * @return the user object
     */
    @Nullable
    User getUser();

    /**
     * Returns the up to date Account Content
     */
    AccountContent getAccountContent();

    /**
     * Returns the up to date AppConfig.
     */
    AppConfig getAppConfig();

    /**
     * Returns A list of onboarding requests that have been completed, by request name
     */
    List<String> getOnBoardingCompletedRequests();

    /**
     * Set UCI
     *
     * @param uci String representation of account UCI.
     */
    void setUci(String uci);

    /**
     * Set Session Token
     *
     * @param sessionToken String representation of account Session Token.
     */
    void setSessionToken(String sessionToken);

    /**
     * Set AccountContent
     *
     * @param accountContent the accountContent to set
     */
    void setAccountContent(AccountContent accountContent);

    /**
     * Set AppConfig
     *
     * @param appConfig the AppConfig to set
     */
    void setAppConfig(AppConfig appConfig);

    /**
     * Set user
     *
     * @param user the User to set
     */
    void setUser(User user);

    /**
     * Get UserPreferences
     */
    UserPreferences getUserPreferences();

    /**
     * Get session UserPreferences
     */
    UserPreferences getSessionPreferences();

    /**
     * Set CardProfile
     */
    void setCardProfile(CardProfile cardProfile);

    /**
     * Get CardProfile
     */
    CardProfile getCardProfile();

    /**
     * Get AdSession
     */
    AdSession getAdSession();

    /**
     * Set FeatureFlags
     *
     * @param featureFlags the FeatureFlags to set
     */
    void setFeatureFlags(FeatureFlags featureFlags);

    /**
     * Returns the flags last stored by setFeatureFlags.
     */
    FeatureFlags getFeatureFlags();

    /**
     * Set AdSession
     */
    void setAdSession(AdSession adSession);

    /**
     * Expires the local session
     *
     * @param localSessionExpired true to expire the session, else false
     */
    void setLocalSessionExpired(boolean localSessionExpired);

    /**
     * Get the Offers Count For CIBC Offers
     */
    MutableLiveData<Integer> getCibcOfferCount();

    /**
     * Get the Offers Count For Simplii Offers
     */
    MutableLiveData<Integer> getSessionSimpliiOfferCount();

    /**
     * @param rolloutServices the RolloutServices to set
     */
    void setRolloutServices(RolloutServices rolloutServices);

    /**
     * @return the feature eligibilities
     */
    FeatureEligibilities getFeatureEligibilities();

    /**
     * @param featureEligibilities the FeatureEligibilities to set
     */
    void setFeatureEligibilities(FeatureEligibilities featureEligibilities);

    /**
     * @param completedRequests A list of onboarding requests that have been completed, by request name
     */
    void setOnBoardingCompletedRequests(List<String> completedRequests);

    /**
     * @return the user segment
     */
    Segments getUserSegment();

    /**
     * @return the rollout services
     */
    RolloutServices getRolloutServices();

    /**
     * Sets the Ebanking Cloud service cookies
     *
     * @param serviceHost the service host to set the cookies for
     * @param cookies     the cookies to set
     */
    void setEbankingCloudCookies(String serviceHost, String cookies);

    /**
     * 1. Set link ID and Account ID for the destination of simple share
     *
     * @param linkableAccID the link ID and Account ID
     */
    void setLinkableAccID(String linkableAccID);

    /**
     * 2. Get link ID and Account ID for the destination of simple share
     *
     * @return the link ID and Account ID
     */
    String getLinkableAccId();

    /**
     * Called to get the Dynamic solution controller items.
     *
     * @return dynamic solution items
     */
    ArrayList<SolutionLink> getDynamicDrawerItems();

    /**
     * Called to get Credit Score data from config file.
     * Used to display Credit Score in drawer.
     */
    SolutionGroup getDrawerCreditScore();

    /**
     * Called to get solution list data from config file.
     */
    ArrayList<SolutionLink> getLinks();

    /**
     * Sets whether the chat animation timeout has completed
     */
    void setChatAnimationTimeoutComplete(Boolean delay);

    /**
     * Stops the chat animation timer
     */
    void stopChatAnimationTimer();

    /**
     * May return null when no AEM configuration has been loaded, so callers must check before use.
     */
    @Nullable
    AemConfigModel getAemConfigModel();

    /**
     * @return Digital client onboarding case assignment response
     */
    DigitalClientOnboardingCaseAssignment getDigitalClientOnboardingCaseAssignment();

    /**
     * Sets the digital client onboarding case assignment
     *
     * @param onboardingCaseAssignment digital client onboarding case assignment info
     */
    void setDigitalClientOnboardingCaseAssignment(DigitalClientOnboardingCaseAssignment onboardingCaseAssignment);

    /**
     * Sets the digital client onboarding task available
     *
     * @param onboardingTaskConfig digital client onboarding task available
     */
    void setDigitalClientOnboardingTaskConfig(DigitalClientOnboardingTaskConfig onboardingTaskConfig);

    /**
     * Gets the digital client onboarding task config
     *
     * @return Digital client onboarding task config
     */
    DigitalClientOnboardingTaskConfig getDigitalClientOnboardingTaskConfig();

    /**
     * The insights deep links kept in the session, by key; empty until set.
     */
    default Map<String, WelviLiaDeeplink> getWelviLiaDeeplinks() {
        Map<String, WelviLiaDeeplink> deeplinks = getFromSession("keyWelviLiaDeeplinks");
        return deeplinks != null ? deeplinks : Collections.emptyMap();
    }

    default void setWelviLiaDeeplinks(Map<String, WelviLiaDeeplink> deeplinks) {
        addToSession("keyWelviLiaDeeplinks", deeplinks);
    }

    //region LiveData
    LiveData<Boolean> isChatAnimationTimeoutComplete();
    //endregion
}
