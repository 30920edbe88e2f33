/*
 * Holds a user's online-banking display preferences, decoded from and encoded to JSON by Gson. The
 * show flags are boxed Booleans, so each can be true, false, or null when its key is absent, and
 * code that unboxes one must handle null. The androidx nullability annotations only guide static
 * analysis and Gson does not enforce them, so a response without "id" still leaves that field
 * null.
 */
package com.norledex.ebanking.dtos.systemaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DtoUserOnlineBankingPreferences implements DtoBase {

    /**
     * Stored and returned as the same array reference, so element changes are shared with any
     * caller that holds it.
     */
    @SerializedName(value = "activeViewedStories")
    private String[] activeViewedStories;

    /**
     * May be null; the getter carries the same annotation so callers are warned to check it.
     */
    @SerializedName(value = "defaultAccountId")
    @Nullable
    private String defaultAccountId;

    @SerializedName(value = "dismissedOnboardingFeatures")
    private List<String> dismissedOnboardingFeatures;

    @SerializedName(value = "id")
    @NonNull
    private String id;

    /**
     * Null when absent, and unboxing it, for example in an if condition, then throws a
     * NullPointerException.
     */
    @SerializedName(value = "showAccountBalance")
    private Boolean showAccountBalance;

    @SerializedName(value = "showAddress")
    private Boolean showAddress;

    @SerializedName(value = "showContactInfo")
    private Boolean showContactInfo;

    @SerializedName(value = "showCrossBorderAccountPopup")
    private Boolean showCrossBorderAccountPopup;

    @SerializedName(value = "showLastPayment")
    private Boolean showLastPayment;

    @SerializedName(value = "showUpcomingBillsAndTrans")
    private Boolean showUpcomingBillsAndTrans;

    /**
     * Null when the key is absent, and nothing here checks the value against a set of known
     * formats.
     */
    @SerializedName(value = "transactionDownloadFormat")
    @Nullable
    private String transactionDownloadFormat;

    public String[] getActiveViewedStories() {
        return activeViewedStories;
    }

    @Nullable
    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public List<String> getDismissedOnboardingFeatures() {
        // Never returns null; a missing list is reported as an empty one.
        if (dismissedOnboardingFeatures == null) {
            // The new list is not stored in the field, so anything added to it is lost, and a
            // later call returns another empty list.
            return new ArrayList<>();
        }

        return dismissedOnboardingFeatures;
    }

    @NonNull
    public String getId() {
        return id;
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
        return showCrossBorderAccountPopup;
    }

    public Boolean getShowLastPayment() {
        return showLastPayment;
    }

    public Boolean getShowUpcomingBillsAndTrans() {
        return showUpcomingBillsAndTrans;
    }

    @Nullable
    public String getTransactionDownloadFormat() {
        return transactionDownloadFormat;
    }

    public void setActiveViewedStories(String[] activeViewedStories) {
        this.activeViewedStories = activeViewedStories;
    }

    public void setDefaultAccountId(@Nullable String defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }

    /**
     * Passing null is allowed, and the getter then reports an empty list again.
     */
    public void setDismissedOnboardingFeatures(List<String> dismissedOnboardingFeatures) {
        this.dismissedOnboardingFeatures = dismissedOnboardingFeatures;
    }

    /**
     * Annotated NonNull but not checked at runtime, so a null argument is stored as is.
     */
    public void setId(@NonNull String id) {
        this.id = id;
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

    public void setTransactionDownloadFormat(@Nullable String transactionDownloadFormat) {
        this.transactionDownloadFormat = transactionDownloadFormat;
    }
}
