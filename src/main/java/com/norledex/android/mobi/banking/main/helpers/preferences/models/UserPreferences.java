/*
 * Holds one user's app preferences as a Gson-mapped, Serializable model. Each field is bound to a
 * fixed JSON key through @SerializedName, so renaming a Java field leaves stored data readable,
 * but changing a key string stops the stored value from loading. Most members are plain getters
 * and setters. The sort order, banner card and feature discovery getters fill in defaults lazily
 * and write them back into the fields, so those defaults become part of the state saved next.
 * reset() restores a subset of fields to their initial values, and
 * resetVirtualCardIssuanceBanner() clears the banner state separately.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.nga.DeliveryChannel;
import com.norledex.ebanking.types.AccountGroupType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserPreferences implements Serializable, com.norledex.ebanking.integration.UserPreferences {

    @SerializedName("usesFingerprint")
    private boolean usesFingerprint;

    @SerializedName("isFingerprintPasswordChanged")
    private boolean isFingerprintPasswordChanged;

    /**
     * The key keeps the first-time-launch name, though getOpenPanelOnLogin and setOpenPanelOnLogin
     * read and write it; stored data is matched by this key, not by the accessor names.
     */
    @SerializedName("panelOpenedOnFirstTimeLaunch")
    private boolean panelOpenedOnFirstTimeLaunch;

    /**
     * Backs getDefaultAccountId and setDefaultAccountId. It starts as an empty string rather than
     * null, and reset() returns it to that value.
     */
    @SerializedName("favoriteAccountId")
    private String favoriteAccountId = "";

    /**
     * Starts true, so a new object shows the calendar view. When Gson builds the object through
     * the implicit no-arg constructor and the JSON lacks this key, the field also stays true.
     * reset() sets it back to true, while the other flags return to false.
     */
    @SerializedName("upcomingTransactionCalendarViewVisible")
    private boolean upcomingTransactionCalendarViewVisible = true;

    /**
     * Null until set, and reset() puts it back to null, so callers of getOTVCDeliveryChannel must
     * handle null.
     */
    @SerializedName("otvcDeliveryChannel")
    private DeliveryChannel otvcDeliveryChannel;

    /**
     * These five readers pair with setters that differ in form: the locked-message setter takes a
     * boolean, but the four RDC setters take no argument and can only set true.
     */
    public boolean dontShowAgainForLockedInformationMessage() {
        return dontShowAgainForLockedInformationMessage;
    }

    public boolean dontShowAgainForRDCBackInstructionalPopup() {
        return dontShowAgainForRDCBackInstructionalPopup;
    }

    public boolean dontShowAgainForRDCBackJointInstructionalPopup() {
        return dontShowAgainForRDCBackJointInstructionalPopup;
    }

    public boolean dontShowAgainForRDCFrontInstructionalPopup() {
        return dontShowAgainForRDCFrontInstructionalPopup;
    }

    public boolean dontShowAgainForRDCFrontJointInstructionalPopup() {
        return dontShowAgainForRDCFrontJointInstructionalPopup;
    }

    @SerializedName("dontShowAgainForLockedInformationMessage")
    private boolean dontShowAgainForLockedInformationMessage;

    /**
     * Null until first set. reset() does not clear it, so the last-seen date survives a reset even
     * though dontShowAgainForLockedInformationMessage is cleared.
     */
    @SerializedName("cardLockedInformationMessageLastSeenDate")
    private Date cardLockedInformationMessageLastSeenDate;

    /**
     * The JSON key carries a _v3 suffix that the field name lacks, so only a value stored under
     * exactly that key is read back. A value under any other key leaves the flag false.
     */
    @SerializedName("dontShowAgainForRDCFrontInstructionalPopup_v3")
    private boolean dontShowAgainForRDCFrontInstructionalPopup;

    /**
     * As with the front popup, the key has a _v2 suffix and only that exact key is loaded.
     */
    @SerializedName("dontShowAgainForRDCBackInstructionalPopup_v2")
    private boolean dontShowAgainForRDCBackInstructionalPopup;

    @SerializedName("dontShowAgainForRDCFrontJointInstructionalPopup")
    private boolean dontShowAgainForRDCFrontJointInstructionalPopup;

    @SerializedName("dontShowAgainForRDCBackJointInstructionalPopup")
    private boolean dontShowAgainForRDCBackJointInstructionalPopup;

    /**
     * Stored as group code strings rather than AccountGroupType values; getAccountSortOrder
     * converts them on every call.
     */
    @SerializedName("accountSortOrder")
    private List<String> accountSortOrder;

    /**
     * English and French searches are kept in separate lists. Their getters return null until a
     * setter stores a list, unlike bannerCards and featureDiscoveriesCompleted, which are created
     * on demand.
     */
    @SerializedName("globalRecentSearchesEn")
    private List<String> globalRecentSearchesEn;

    @SerializedName("globalRecentSearchesFr")
    private List<String> globalRecentSearchesFr;

    @SerializedName("bannerDismissed")
    private boolean bannerDismissed;

    @SerializedName("bannerCards")
    private List<String> bannerCards;

    @SerializedName("featureDiscoveriesCompleted")
    private List<String> featureDiscoveriesCompleted;

    @SerializedName("isDigitalClientOnboardingDisplayedFirstTime")
    private boolean isDigitalClientOnboardingDisplayedFirstTime;

    @SerializedName("welviLiaMiniBeatsCollapsed")
    private boolean welviLiaMiniBeatsCollapsed;

    @SerializedName("welviLiaClickedTimeStamp")
    private Date welviLiaClickedTimeStamp;

    @SerializedName("userHasSeenAutodepositBannerAtleastOnce")
    private boolean userHasSeenAutodepositBannerAtleastOnce;

    /**
     * Returns a new list on each call, so editing it changes nothing stored. To change the order,
     * pass codes to setAccountSortOrder.
     */
    @Override
    public List<AccountGroupType> getAccountSortOrder() {

        // Generate the default sort order
        if (accountSortOrder == null || accountSortOrder.size() == 0) {

            ArrayList<String> defaultSort = new ArrayList<>();

            defaultSort.add(AccountGroupType.DEPOSIT_ACCOUNTS.code);
            defaultSort.add(AccountGroupType.NON_REGISTERED_INVESTMENTS.code);
            defaultSort.add(AccountGroupType.REGISTERED_INVESTMENTS.code);
            defaultSort.add(AccountGroupType.CREDIT.code);

            // Assigning the default back to the field means it is saved with the object from then
            // on. The order matches getDefaultSortOrder, so an empty stored list becomes four
            // codes: deposits, non-registered, registered, credit.
            accountSortOrder = defaultSort;
        }

        // accountSortOrder is saved as a list of strings, so convert it
        final ArrayList<AccountGroupType> sortOrder = new ArrayList<>();

        for (String s : accountSortOrder) {
            // Each code goes through AccountGroupType.getType, so the result keeps the stored
            // order and length.
            sortOrder.add(AccountGroupType.getType(s));
        }

        return sortOrder;
    }

    public List<String> getBannerCards() {
        // Created lazily and kept in the field, so the caller gets the live list. Adding to it
        // changes what is saved, with no setter call needed.
        if (bannerCards == null) {
            bannerCards = new ArrayList<>();
        }
        return bannerCards;
    }

    public Date getCardLockedInformationMessageLastSeenDate() {
        return cardLockedInformationMessageLastSeenDate;
    }

    @NonNull
    public List<String> getFeatureDiscoveriesCompleted() {
        // Lazy creation here is what lets the method keep its @NonNull promise; the returned list
        // is the stored one.
        if (featureDiscoveriesCompleted == null) {
            featureDiscoveriesCompleted = new ArrayList<>();
        }
        return featureDiscoveriesCompleted;
    }

    public List<String> getGlobalRecentSearchesEn() {
        return globalRecentSearchesEn;
    }

    public List<String> getGlobalRecentSearchesFr() {
        return globalRecentSearchesFr;
    }

    /**
     * Null until setWelviLiaClickedTimeStamp is called; reset() leaves it as it is.
     */
    @Nullable
    public Date getWelviLiaClickedTimeStamp() {
        return welviLiaClickedTimeStamp;
    }

    public DeliveryChannel getOTVCDeliveryChannel() {
        return otvcDeliveryChannel;
    }

    /**
     * Reads panelOpenedOnFirstTimeLaunch; the method and field names differ but refer to the same
     * value.
     */
    public boolean getOpenPanelOnLogin() {
        return this.panelOpenedOnFirstTimeLaunch;
    }

    public boolean isBannerDismissed() {
        return bannerDismissed;
    }

    public boolean isDigitalClientOnboardingDisplayedFirstTime() {
        return isDigitalClientOnboardingDisplayedFirstTime;
    }

    public boolean isFingerprintPasswordChanged() {
        return isFingerprintPasswordChanged;
    }

    public boolean isWelviLiaMiniBeatsCollapsed() {
        return welviLiaMiniBeatsCollapsed;
    }

    public boolean isUpcomingTransactionCalendarViewVisible() {
        return upcomingTransactionCalendarViewVisible;
    }

    public boolean isUserHasSeenAutodepositBannerAtleastOnce() {
        return userHasSeenAutodepositBannerAtleastOnce;
    }

    public boolean isUsesFingerprint() {
        return usesFingerprint;
    }

    /**
     * Restores the favourite account, calendar visibility, panel flag, all five don't-show-again
     * flags, delivery channel, both fingerprint flags and the onboarding flag. It leaves the sort
     * order, recent searches, banner state, feature discoveries, the card-locked date and both
     * welviLia fields unchanged.
     */
    public void reset() {
        favoriteAccountId = "";
        upcomingTransactionCalendarViewVisible = true;
        panelOpenedOnFirstTimeLaunch = false;
        dontShowAgainForRDCFrontInstructionalPopup = false;
        dontShowAgainForRDCBackInstructionalPopup = false;
        dontShowAgainForRDCFrontJointInstructionalPopup = false;
        dontShowAgainForRDCBackJointInstructionalPopup = false;
        dontShowAgainForLockedInformationMessage = false;
        otvcDeliveryChannel = null;
        usesFingerprint = false;
        isFingerprintPasswordChanged = false;
        isDigitalClientOnboardingDisplayedFirstTime = false;
    }

    /**
     * Replaces bannerCards with a new list rather than clearing it. A list obtained earlier from
     * getBannerCards is then no longer the stored one, and later edits to it are not saved.
     */
    public void resetVirtualCardIssuanceBanner() {
        bannerDismissed = false;
        bannerCards = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference, so later changes by the caller show through. A null or
     * empty list makes the next getAccountSortOrder fall back to the default.
     */
    public void setAccountSortOrder(final List<String> order) {
        this.accountSortOrder = order;
    }

    public void setBannerCards(List<String> bannerCards) {
        this.bannerCards = bannerCards;
    }

    public void setBannerDismissed(boolean bannerDismissed) {
        this.bannerDismissed = bannerDismissed;
    }

    public void setCardLockedInformationMessageLastSeenDate(Date cardLockedInformationMessageLastSeenDate) {
        this.cardLockedInformationMessageLastSeenDate = cardLockedInformationMessageLastSeenDate;
    }

    @Override
    public String getDefaultAccountId() {
        return this.favoriteAccountId;
    }

    /**
     * @return The DEFAULT order of the account groups from top to bottom: deposits, non
     * registered investments, registered investments, and credit cards.
     */
    public ArrayList<AccountGroupType> getDefaultSortOrder() {

        // Builds a new list on each call, holding enum values rather than the code strings that
        // getAccountSortOrder writes to the field.
        ArrayList<AccountGroupType> defaultSort = new ArrayList<>();

        defaultSort.add(AccountGroupType.DEPOSIT_ACCOUNTS);
        defaultSort.add(AccountGroupType.NON_REGISTERED_INVESTMENTS);
        defaultSort.add(AccountGroupType.REGISTERED_INVESTMENTS);
        defaultSort.add(AccountGroupType.CREDIT);

        return defaultSort;
    }

    @Override
    public void setDefaultAccountId(String preferredAccount) {
        // Accepts null, in which case getDefaultAccountId returns null instead of the empty-string
        // default.
        this.favoriteAccountId = preferredAccount;
    }

    public void setDigitalClientOnboardingDisplayedFirstTime(boolean isDigitalClientOnboardingDisplayedFirstTime) {
        this.isDigitalClientOnboardingDisplayedFirstTime = isDigitalClientOnboardingDisplayedFirstTime;
    }

    public void setDontShowAgainForLockedInformationMessage(boolean dontShowAgainForLockedInformationMessage) {
        this.dontShowAgainForLockedInformationMessage = dontShowAgainForLockedInformationMessage;
    }

    /**
     * Only sets true. This and the other three RDC flags go back to false only through reset().
     */
    public void setDontShowAgainForRDCBackInstructionalPopup() {
        this.dontShowAgainForRDCBackInstructionalPopup = true;
    }

    public void setDontShowAgainForRDCBackJointInstructionalPopup() {
        this.dontShowAgainForRDCBackJointInstructionalPopup = true;
    }

    public void setDontShowAgainForRDCFrontInstructionalPopup() {
        this.dontShowAgainForRDCFrontInstructionalPopup = true;
    }

    public void setDontShowAgainForRDCFrontJointInstructionalPopup() {
        this.dontShowAgainForRDCFrontJointInstructionalPopup = true;
    }

    public void setFeatureDiscoveriesCompleted(List<String> featureDiscoveriesCompleted) {
        this.featureDiscoveriesCompleted = featureDiscoveriesCompleted;
    }

    public void setFingerprintPasswordChanged(boolean fingerprintPasswordChanged) {
        isFingerprintPasswordChanged = fingerprintPasswordChanged;
    }

    public void setGlobalRecentSearchesEn(List<String> globalRecentSearchesEn) {
        this.globalRecentSearchesEn = globalRecentSearchesEn;
    }

    public void setGlobalRecentSearchesFr(List<String> globalRecentSearchesFr) {
        this.globalRecentSearchesFr = globalRecentSearchesFr;
    }

    public void setWelviLiaClickedTimeStamp(@NonNull Date welviLiaClickedTimeStamp) {
        this.welviLiaClickedTimeStamp = welviLiaClickedTimeStamp;
    }

    public void setWelviLiaMiniBeatsCollapsed(boolean welviLiaMiniBeatsCollapsed) {
        this.welviLiaMiniBeatsCollapsed = welviLiaMiniBeatsCollapsed;
    }

    public void setOTVCDeliveryChannel(DeliveryChannel deliveryChannel) {
        this.otvcDeliveryChannel = deliveryChannel;
    }

    public void setOpenPanelOnLogin(boolean openPanelOnLogin) {
        this.panelOpenedOnFirstTimeLaunch = openPanelOnLogin;
    }

    public void setUpcomingTransactionCalendarViewVisible(final boolean visible) {
        this.upcomingTransactionCalendarViewVisible = visible;
    }

    public void setUserHasSeenAutodepositBannerAtleastOnce(boolean userHasSeenAutodepositBannerAtleastOnce) {
        this.userHasSeenAutodepositBannerAtleastOnce = userHasSeenAutodepositBannerAtleastOnce;
    }

    public void setUsesFingerprint(boolean usesFingerprint) {
        this.usesFingerprint = usesFingerprint;
    }
}
