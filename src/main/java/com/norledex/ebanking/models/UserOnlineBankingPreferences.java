/*
 * Carries one user's online-banking display preferences, story tracking maps and dismissed
 * onboarding features. Most members are plain accessors. Three getters substitute defaults when
 * the field is unset: the dismissed-features list, the read-stories map and the cross-border popup
 * flag. They differ in whether the default is stored. The read-stories map is created once and
 * kept, so entries put into it persist. The dismissed-features list is a fresh throwaway list on
 * each call, and the popup flag simply reads as true. The other Boolean flags have no default and
 * come back null when unset.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class UserOnlineBankingPreferences implements Serializable {

    private String id;

    private String defaultAccountId;
    /* Defaults to true when not set. */
    private Boolean showCrossBorderAccountPopup;
    private String transactionDownloadFormat;
    /**
     * Boxed like the other show flags, so each getter can return null; callers must decide what
     * null means.
     */
    private Boolean showLastPayment;
    private Boolean showUpcomingBillsAndTrans;
    private Boolean showAccountBalance;
    private Boolean showContactInfo;
    private Boolean showAddress;
    /**
     * Returned as stored, with no default: null when never set.
     */
    private Set<String> activeViewedStories;
    /**
     * Held as a generic map of raw values; this class never interprets its entries.
     */
    private HashMap<String, Object> fetchUserPreferencesResponse;
    private HashMap<String, String> previewedStories;
    private HashMap<String, String> readStories;
    private List<String> dismissedOnboardingFeatures;

    public Set<String> getActiveViewedStories() {
        return activeViewedStories;
    }

    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public List<String> getDismissedOnboardingFeatures() {
        // When unset, each call returns a new empty list that is not stored, so items added to it
        // are lost. Call setDismissedOnboardingFeatures to keep changes.
        return dismissedOnboardingFeatures != null ? dismissedOnboardingFeatures : new ArrayList<>();
    }

    public HashMap<String, Object> getFetchUserPreferencesResponse() {
        return fetchUserPreferencesResponse;
    }

    public String getId() {
        return id;
    }

    public HashMap<String, String> getPreviewedStories() {
        return previewedStories;
    }

    /**
     * Returns the stories that have been read.
     * An empty map is created when none were set.
     *
     * @return a non-null map of read stories
     */
    @NonNull
    public HashMap<String, String> getReadStories() {
        // Unlike getDismissedOnboardingFeatures, the new map is stored in the field, so later puts
        // on the returned map stay with this object.
        if (readStories == null) {
            readStories = new HashMap<>();
        }
        return readStories;
    }

    public Boolean getShowAccountBalance() {
        return showAccountBalance;
    }

    public Boolean getShowAddress() {
        return showAddress;
    }

    public Boolean getShowContactInfo() {
        return showContactInfo;
    }

    public Boolean getShowCrossBorderAccountPopup() {
        // null yields true; otherwise the stored value is unboxed and reboxed, so an explicit
        // false stays false.
        return this.showCrossBorderAccountPopup != null ? this.showCrossBorderAccountPopup.booleanValue() : true;
    }

    public Boolean getShowLastPayment() {
        return showLastPayment;
    }

    public Boolean getShowUpcomingBillsAndTrans() {
        return showUpcomingBillsAndTrans;
    }

    public String getTransactionDownloadFormat() {
        return transactionDownloadFormat;
    }

    public void setActiveViewedStories(Set<String> activeViewedStories) {
        this.activeViewedStories = activeViewedStories;
    }

    public void setDefaultAccountId(String defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }

    public void setDismissedOnboardingFeatures(List<String> dismissedOnboardingFeatures) {
        this.dismissedOnboardingFeatures = dismissedOnboardingFeatures;
    }

    public void setFetchUserPreferencesResponse(HashMap<String, Object> fetchUserPreferencesResponse) {
        this.fetchUserPreferencesResponse = fetchUserPreferencesResponse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPreviewedStories(HashMap<String, String> previewedStories) {
        this.previewedStories = previewedStories;
    }

    public void setReadStories(HashMap<String, String> readStories) {
        this.readStories = readStories;
    }

    public void setShowAccountBalance(Boolean showAccountBalance) {
        this.showAccountBalance = showAccountBalance;
    }

    public void setShowAddress(Boolean showAddress) {
        this.showAddress = showAddress;
    }

    public void setShowContactInfo(Boolean showContactInfo) {
        this.showContactInfo = showContactInfo;
    }

    public void setShowCrossBorderAccountPopup(Boolean showCrossBorderAccountPopup) {
        this.showCrossBorderAccountPopup = showCrossBorderAccountPopup;
    }

    public void setShowLastPayment(Boolean showLastPayment) {
        this.showLastPayment = showLastPayment;
    }

    public void setShowUpcomingBillsAndTrans(Boolean showUpcomingBillsAndTrans) {
        this.showUpcomingBillsAndTrans = showUpcomingBillsAndTrans;
    }

    public void setTransactionDownloadFormat(String transactionDownloadFormat) {
        this.transactionDownloadFormat = transactionDownloadFormat;
    }
}
