/*
 * Holds the signed-in banking session in memory: token, user, card profile, app and remote
 * configuration, feature flags, navigation link groups and a typed key-value bag. onLogin runs on
 * sign-in, and clearUserData flushes the cacheable managers, stored files and per-user fields,
 * while removeSession drops only the token. Several getters build empty defaults lazily, so
 * callers get a usable object before server data arrives. Token and chat-animation changes are
 * published through LiveData for observers.
 */
package com.norledex.app.managers;

import app.ui.callbacks.ButtonReenabler;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.aem.helpers.AccountsCacheHelper;
import com.norledex.aem.helpers.TransactionCacheHelper;
import com.norledex.aem.models.aemConfigModel.AemConfigModel;
import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.ads.AdSession;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.app.R;
import com.norledex.app.modules.movemoney.talvolor.tools.TorteRex;
import com.norledex.chat.livechat.cache.LiveChatCacheManager;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PelnoDexMerchantsManager;
import com.norledex.ebanking.managers.CardProductsManager;
import com.norledex.ebanking.managers.CleansedMerchantInfoManager;
import com.norledex.ebanking.managers.EmtRequestMoneyStatusManager;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.managers.RallarenReceiveMoneyStatusManager;
import com.norledex.ebanking.managers.FinancialAdvisorManager;
import com.norledex.ebanking.managers.GhostAccountsManager;
import com.norledex.ebanking.managers.WelviLiaDeeplinksManager;
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.managers.PaymentsManager;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.managers.StoriesManager;
import com.norledex.ebanking.managers.TransactionGlossaryManager;
import com.norledex.ebanking.managers.TransfersManager;
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.tasks.PendingRequests;
import com.norledex.services.caching.CacheManager;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.Log;
import com.google.gson.Gson;

import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManagerImpl {

    public String adobeExperienceCloudId = "";
    public String adobeTrackingIdentifier = "";

    /**
     * getUci maps a null set through setUci to an empty string.
     */
    public String uci = "";
    /**
     * An empty token means no session: doesSessionExist and isUserLoggedIn test it, and
     * removeSession resets it to empty.
     */
    public String sessionToken = "";
    public CardProfile cardProfile;
    public User user;
    public AccountContent accountContent;
    public CountDownTimer chatAnimationTimer;
    public UserPreferences sessionPreferences;
    /**
     * Shared by addToSession, getFromSession and removeFromSession; clearUserData empties it.
     */
    public final HashMap<String, Object> sessionItems = new HashMap<>();
    public AppConfig appConfig;
    public AemConfigModel aemConfigModel;
    public boolean localSessionExpired;
    public FeatureFlags featureFlags;

    public SolutionGroup drawerDynamicLinks;
    public SolutionGroup links;
    public SolutionGroup supportHubGroup;
    public SolutionGroup billsAndTransfersGroup;
    public final MutableLiveData<String> sessionTokenLiveData = new MutableLiveData<>();

    public RolloutServices rolloutServices;
    public FeatureEligibilities featureEligibilities;
    public List<String> onBoardingCompletedRequests = new ArrayList<>();
    public boolean omniChatSessionUnauthenticated = false;
    /**
     * Reported by isOAOPreLoginSessionActive only while doesSessionExist is also true.
     */
    public boolean oaoPreLoginSessionActive;

    /**
     * Backs both getLinkableAccId and getCurrentLinkableAccId, and both setters write it.
     */
    public String currentLinkableAccId = "";

    public final MutableLiveData<Integer> sessionSimpliiOfferCount = new MutableLiveData<>();

    public final MutableLiveData<Integer> cibcOfferCount = new MutableLiveData<>();

    public DigitalClientOnboardingCaseAssignment digitalClientOnboardingCaseAssignment;

    public DigitalClientOnboardingTaskConfig digitalClientOnboardingTaskConfig;
    public SolutionGroup drawerCreditScore;
    public AdSession adSession;

    //Cache of eBanking cloud cookies, keyed by name
    public final ConcurrentHashMap<String, String> ebankingCloudCookies = new ConcurrentHashMap<>();

    public final MutableLiveData<Boolean> chatAnimationTimeoutComplete = new MutableLiveData<>(false);

    /**
     * Refuses to replace a value of a different exact class: with a String under a key, adding
     * another String replaces it and returns true, while an Integer returns false and keeps the
     * String. Subclasses are rejected too, because classes are compared with equals. object must
     * be non-null when the key already exists.
     */
    public <T> boolean addToSession(String key, T object) {
        //If a given key exists with a given type,
        //if set with a different type, it won't replace the original value
        if (sessionItems.containsKey(key) && !object.getClass().equals(sessionItems.get(key).getClass())) {
            return false;
        } else {
            sessionItems.put(key, object);
            return true;
        }
    }

    public void removeFromSession(String key) {
        sessionItems.remove(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getFromSession(String key) {
        // The cast is unchecked, so a wrong type only fails with ClassCastException where the
        // caller uses the result; a missing key returns null.
        return (T) sessionItems.get(key);
    }

    /**
     * Runs on sign-in: clears the expired flag, drops session preferences so the new session gets
     * fresh ones, records the first sign-in, starts the chat timer when a timeout is configured,
     * then starts BankingService.
     */
    public void onLogin() {
        this.localSessionExpired = false;
        this.sessionPreferences = null;
        // Reading first means the flag is written and committed only on the first sign-in, not on
        // every login.
        if (!getPreferences().getBoolean(BANKING.getApplicationContext().getString(R.string.user_signed_in_atleast_once), false)) {
            getPreferences().setBoolean(BANKING.getApplicationContext().getString(R.string.user_signed_in_atleast_once), true);
        }
        // The timeout is in seconds; zero or a negative value leaves the timer off.
        if(AppConfigHelper.getChatAnimationTimeOut() > 0) {
            startChatAnimationTimer();
        }
        BankingService.start();
    }

    /**
     * Unlike onLogin, this leaves the expired flag, session preferences and chat timer alone and
     * only sets the pre-login flag.
     */
    public void onOAOPreLogin() {
        this.oaoPreLoginSessionActive = true;
        BankingService.start();
    }

    public String getUci() {
        return uci != null ? uci : "";
    }

    public void setUci(String uci) {
        this.uci = uci;
    }

    public void removeSession() {
        Log.d(SessionManagerImpl.class.getCanonicalName(), "Session is Removed", new Object[0]);
        // Only the token is cleared, so doesSessionExist turns false unless mock mode is on, while
        // user, card profile and caches stay until clearUserData; sessionTokenLiveData is not
        // updated here.
        sessionToken = "";
    }

    /**
     * Resets what belongs to the signed-in user: first each cacheable manager, the shared session
     * cache group, product offers, pending requests and stored files, then this object's per-user
     * fields. sessionToken, appConfig, feature flags, session preferences and the link groups are
     * not touched.
     */
    public void clearUserData() {
        Log.d(SessionManagerImpl.class.getCanonicalName(), "User data is removed", new Object[0]);

        //flush all cacheable data objects
        AccountsManager.getInstance().flush();
        PaymentsManager.getInstance().flush();
        TransfersManager.getInstance().flush();
        LiveChatCacheManager.INSTANCE.flush();
        BANKING.getUtilities().getContactsManager().flush();

        PayeesManager.getInstance().flush();
        RecipientsManager.getInstance().flush();

        EmtSendMoneyStatusManager.getInstance().flush();
        RallarenReceiveMoneyStatusManager.getInstance().flush();
        EmtRequestMoneyStatusManager.getInstance().flush();
        UserOnlineBankingPreferencesManager.getInstance().flush();
        CleansedMerchantInfoManager.getInstance().flush();
        PelnoDexMerchantsManager.getInstance().flush();
        StoriesManager.INSTANCE.flush();
        CardProductsManager.INSTANCE.flush();
        GhostAccountsManager.INSTANCE.flush();
        TransactionCacheHelper.INSTANCE.flush();
        TransactionGlossaryManager.INSTANCE.flush();
        WelviLiaDeeplinksManager.INSTANCE.flush();
        FinancialAdvisorManager.INSTANCE.flush();
        AccountsCacheHelper.INSTANCE.flush();
        // the shared features' memory caches of the session (their "session" group)
        if (KoinPlatformTools.INSTANCE.defaultContext().getOrNull() != null) {
            KoinJavaComponent.<CacheManager>get(CacheManager.class).clearGroup("session");
        }
        // Runs before cardProfile is nulled below, so it resets the banner on the card profile's
        // preferences when one exists, else on the session preferences.
        getUserPreferences().resetVirtualCardIssuanceBanner();
        BANKING.getUtilities().getProductOffersManager().clear();
        WelviLiaExternalSiteRegistrationManager.INSTANCE.flush();

        PendingRequests.get().flush();

        new FileLoader().flush(BANKING.getApplicationContext());
        // Clean the cached cheque images
        TorteRex.deleteAllChequeImageFiles();

        setUci("");
        sessionItems.clear();
        // Nulling these makes the next getRolloutServices and getFeatureEligibilities build empty
        // defaults.
        rolloutServices = null;
        featureEligibilities = null;
        onBoardingCompletedRequests.clear();
        digitalClientOnboardingCaseAssignment = null;
        //clear card profile and user
        cardProfile = null;
        user = null;

        //clear e-banking cloud cookies cache
        ebankingCloudCookies.clear();
    }

    public void setLocalSessionExpired(boolean localSessionExpired) {
        this.localSessionExpired = localSessionExpired;
    }

    public void setIsOAOPreLoginSessionActive(boolean oaoPreLoginSessionActive) {
        this.oaoPreLoginSessionActive = oaoPreLoginSessionActive;
    }

    public void setIsOmniChatSessionUnauthenticated(boolean isOmniChatSessionUnauthenticated) {
        this.omniChatSessionUnauthenticated = isOmniChatSessionUnauthenticated;
    }

    public AccountContent getAccountContent() {
        if (accountContent == null) {
            // Loaded lazily from the bundled accounts_android raw JSON on first use and cached;
            // setAccountContent replaces it, and setting null makes the next call reload from the
            // resource.
            accountContent = new Gson().fromJson(Utils.loadResourceFile(SERVICES.getApplicationContext(), R.raw.accounts_android), AccountContent.class);
        }
        return accountContent;
    }

    public void setAccountContent(AccountContent accountContent) {
        this.accountContent = accountContent;
    }

    public String getSessionToken() {
        // In mock mode an empty token is replaced by a fixed placeholder string; a non-empty token
        // is returned as is even in mock mode.
        return InitiatorFragment.Companion.getShouldMock()
                && TextUtils.isEmpty(sessionToken) ?
                "PLACEHOLDER_TOKEN" : sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        // postValue delivers on the main thread later, so observers may see the change after this
        // returns and only the last of several quick updates, while the field changes at once.
        sessionTokenLiveData.postValue(sessionToken);
    }

    public LiveData<String> getSessionTokenLiveData() {
        return sessionTokenLiveData;
    }

    public Preferences getPreferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    public boolean doesSessionExist() {
        // Mock mode counts as a session even without a token.
        return InitiatorFragment.Companion.getShouldMock() || !TextUtils.isEmpty(sessionToken);
    }

    @Deprecated
    public String getCardNickname() {
        if (getCardProfile() == null) {
            return null;
        } else {
            return getCardProfile().getNickname();
        }
    }

    public CardProfile getCardProfile() {
        return cardProfile;
    }

    public void setCardProfile(CardProfile card) {
        cardProfile = card;
    }

    /**
     * Returns the current user, or null if none is set.
     *
     * @return {@link User}
     */
    public synchronized User getUser() {
        return user;
    }

    /**
     * getUser and setUser are synchronized on this instance, so reads and writes through them see
     * each other across threads.
     */
    public synchronized void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the user card type
     *
     */
    public String getUserCardholderType() {
        if (getCardProfile() == null) {
            return null;
        } else {
            return getCardProfile().getCardHolderType();
        }
    }

    @Nullable
    public Segments getUserSegment() {
        if (getUser() == null) {
            return null;
        } else {
            return getUser().getSegment();
        }
    }

    public UserPreferences getUserPreferences() {
        // A set card profile's preferences win; otherwise a lazily created session-only object is
        // used, so changes made before a card is chosen go into no profile.
        return cardProfile == null ? getSessionPreferences() : cardProfile.getPreferences();
    }

    /**
     * Returns the preferences kept for the current session, creating them if needed.
     *
     * @return {@link UserPreferences}
     */
    public UserPreferences getSessionPreferences() {
        // Created once and reused until onLogin clears it.
        if (sessionPreferences == null) {
            sessionPreferences = new UserPreferences();

        }

        return sessionPreferences;
    }

    public boolean isUserLoggedIn() {
        // All three must hold: a session or mock mode, a user, and customer info on that user.
        return doesSessionExist() && getUser() != null && getUser().hasCustomerInfo();
    }

    public void saveUserPreferences() {
        // Persisted only for a remembered card, one whose profile has a non-empty hashed card;
        // otherwise preferences live only in memory.
        if (isUserRemembered()) {
            try {
                CardProfilesManager.getInstance().update(cardProfile);
            } catch (NullPointerException npe) {
                CardProfilesManager profilesManager = new CardProfilesManager();
                profilesManager.update(cardProfile);
            }
        }
    }

    public boolean isUserRemembered() {
        return cardProfile != null && !TextUtils.isEmpty(cardProfile.getHashedCard());

    }

    public String getLinkableAccId() {
        return currentLinkableAccId;
    }

    public void setLinkableAccID(String currentLinkableAccId) {
        this.currentLinkableAccId = currentLinkableAccId;
    }

    public void startChatAnimationTimer() {
        // Seconds become milliseconds, for example 30 gives 30000 ms; 1000L keeps the product in
        // long arithmetic. The timer is kept so stopChatAnimationTimer can cancel it.
        chatAnimationTimer = new ButtonReenabler(this, AppConfigHelper.getChatAnimationTimeOut() * 1000L).start();
    }

    public void stopChatAnimationTimer() {
        if(chatAnimationTimer != null) {
            chatAnimationTimer.cancel();
        }
    }

    public MutableLiveData<Integer> getSessionSimpliiOfferCount() {
        return sessionSimpliiOfferCount;
    }

    public LiveData<Boolean> isChatAnimationTimeoutComplete() {
        return chatAnimationTimeoutComplete;
    }

    public void setChatAnimationTimeoutComplete(Boolean status) {
        chatAnimationTimeoutComplete.postValue(status);
    }

    public boolean isOmniChatSessionUnauthenticated() {
        return omniChatSessionUnauthenticated;
    }

    public boolean isLocalSessionExpired() {
        return localSessionExpired;
    }

    public boolean isOAOPreLoginSessionActive() {
        // The flag counts only while doesSessionExist is true, so removeSession makes this false
        // without touching the flag.
        return doesSessionExist() && oaoPreLoginSessionActive;
    }

    public MutableLiveData<Integer> getCibcOfferCount() {
        return cibcOfferCount;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AemConfigModel getAemConfigModel() {
        return aemConfigModel;
    }

    public void setAemConfigModel(AemConfigModel aemConfigModel) {
        this.aemConfigModel = aemConfigModel;
    }

    public FeatureFlags getFeatureFlags() {
        // Without an app config a new default FeatureFlags is returned on every call and nothing
        // is cached. Once appConfig is set, flags are built from its disabled-feature list on the
        // first call and cached, so a later setAppConfig changes nothing until setFeatureFlags is
        // called, for example with null to force a rebuild.
        if (appConfig == null) {
            return new FeatureFlags();
        }
        if (featureFlags == null) {
            setFeatureFlags(new FeatureFlags(appConfig.getFeaturesDisabled()));
        }
        return this.featureFlags;
    }

    public void setFeatureFlags(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    public SolutionGroup getDrawerDynamicLinks() {
        return drawerDynamicLinks;
    }

    public void setDrawerDynamicLinks(SolutionGroup drawerLinks) {
        this.drawerDynamicLinks = drawerLinks;
    }

    public ArrayList<SolutionLink> getDynamicDrawerItems() {
        // Filtered by the solution rules for the current login state and segment, so results
        // change as the user signs in or out; getLinks works the same way.
        return BANKING.getRules().getSolutionRules().getAvailableItems(drawerDynamicLinks, isUserLoggedIn(),
                getUserSegment());
    }

    public void setLinks(SolutionGroup links) {
        this.links = links;
    }

    public ArrayList<SolutionLink> getLinks() {
        return BANKING.getRules().getSolutionRules().getAvailableItems(links, isUserLoggedIn(), getUserSegment());
    }

    public String getAdobeExperienceCloudId() {
        return adobeExperienceCloudId;
    }

    public void setAdobeExperienceCloudId(final String adobeExperienceCloudId) {
        this.adobeExperienceCloudId = adobeExperienceCloudId;
    }

    public String getAdobeTrackingIdentifier() {
        return adobeTrackingIdentifier;
    }

    public void setAdobeTrackingIdentifier(final String adobeTrackingIdentifier) {
        this.adobeTrackingIdentifier = adobeTrackingIdentifier;
    }

    public RolloutServices getRolloutServices() {
        // When unset, an empty RolloutServices with an empty features list is created and kept, so
        // callers can read the list without a null check.
        if (rolloutServices == null) {
            rolloutServices = new RolloutServices();
            rolloutServices.setFeaturesToShow(new LinkedList<>());
        }
        return rolloutServices;
    }

    public void setRolloutServices(final RolloutServices rolloutServices) {
        this.rolloutServices = rolloutServices;
    }

    public FeatureEligibilities getFeatureEligibilities() {
        // Same lazy default: an empty eligible-features list until a server value is set.
        if (featureEligibilities == null) {
            featureEligibilities = new FeatureEligibilities();
            featureEligibilities.setFeaturesEligible(new LinkedList<>());
        }
        return featureEligibilities;
    }

    public void setFeatureEligibilities(FeatureEligibilities featureEligibilities) {
        this.featureEligibilities = featureEligibilities;
    }


    public List<String> getOnBoardingCompletedRequests(){
        // Re-created if setOnBoardingCompletedRequests was given null.
        if (onBoardingCompletedRequests == null) {
            onBoardingCompletedRequests = new ArrayList<>();
        }
        return onBoardingCompletedRequests;
    }

    public void setOnBoardingCompletedRequests(List<String> requests){
        this.onBoardingCompletedRequests = requests;
    }

    public SolutionGroup getSupportHubGroup() {
        return supportHubGroup;
    }

    public void setSupportHubGroup(SolutionGroup supportHubGroup) {
        this.supportHubGroup = supportHubGroup;
    }

    public String getCurrentLinkableAccId() {
        return currentLinkableAccId;
    }

    public void setCurrentLinkableAccId(String currentLinkableAccId) {
        this.currentLinkableAccId = currentLinkableAccId;
    }

    public SolutionGroup getBillsAndTransfersGroup() {
        return billsAndTransfersGroup;
    }

    public void setBillsAndTransfersGroup(SolutionGroup billsAndTransfersGroup) {
        this.billsAndTransfersGroup = billsAndTransfersGroup;
    }

    public SolutionGroup getDrawerCreditScore() {
        return drawerCreditScore;
    }

    public void setDrawerCreditScore(SolutionGroup drawerCreditScore) {
        this.drawerCreditScore = drawerCreditScore;
    }

    /**
     * set the digital client onboarding case assignment
     *
     * @param dcaAssignment DigitalClientOnboardingCaseAssignment
     */
    public void setDigitalClientOnboardingCaseAssignment(DigitalClientOnboardingCaseAssignment dcaAssignment) {
        this.digitalClientOnboardingCaseAssignment = dcaAssignment;
    }

    /**
     * get the digital client onboarding case assignment
     *
     * @return DigitalClientOnboardingCaseAssignment
     */
    public DigitalClientOnboardingCaseAssignment getDigitalClientOnboardingCaseAssignment() {
        return digitalClientOnboardingCaseAssignment;
    }

    public DigitalClientOnboardingTaskConfig getDigitalClientOnboardingTaskConfig() {
        return digitalClientOnboardingTaskConfig;
    }

    public void setDigitalClientOnboardingTaskConfig(DigitalClientOnboardingTaskConfig digitalClientOnboardingTaskConfig) {
        this.digitalClientOnboardingTaskConfig = digitalClientOnboardingTaskConfig;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public void setAdSession(AdSession adSession) {
        this.adSession = adSession;
    }

    public void setEbankingCloudCookies(String key, String cookies) {
        // ConcurrentHashMap rejects null keys and values, so a null name or cookie string throws
        // NullPointerException.
        ebankingCloudCookies.put(key, cookies);
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect the cache.
     */
    public Map<String, String> getEbankingCloudCookies() {
        return ebankingCloudCookies;
    }

    //****************************************************************/
    //                          Formatters                           /
    //****************************************************************/

    @Deprecated
    public static Date parseCIBCDateInMilliseconds(String sourceDate) {
        // Takes only the part before the first "T", parses it as yyyy-MM-dd in the app locale,
        // then adds the Eastern offset minus the default zone's offset. On a device in UTC while
        // Eastern is five hours behind, the time moves back by 18000000 ms. Any failure, including
        // a missing "T" or null input, is logged and yields null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getLocale());
        try {
            long time = format.parse(sourceDate.substring(0, sourceDate.indexOf("T"))).getTime();

            //shift the parsed date by the offset between Eastern time and the default time zone
            TimeZone estZone = TimeZone.getTimeZone("Canada/Eastern");
            TimeZone defaultZone = TimeZone.getDefault();
            // Both offsets are taken at the current moment, so daylight saving follows today's
            // rules, not the parsed date's.
            long now = System.currentTimeMillis();
            long dateInEst = time + (estZone.getOffset(now) - defaultZone.getOffset(now));
            return new Date(dateInEst);
        } catch (Exception e) {
            Log.e("DateUtils", e);
            return null;
        }
    }
}
