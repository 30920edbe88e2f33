/*
 * Groups the tracking definitions for the card-on-file part of account details. These are screen
 * states for the loading page, the merchant list, merchant details, no merchants and learn more;
 * injection records for content placed into those screens; and phone and website actions on a
 * selected merchant. Gson fills every field from the exact JSON key in its annotation, and each
 * key's state_, action_ or injection_ prefix matches the field's record type. The class has
 * getters but no setters or constructor, so the fields get values only through reflective
 * deserialization. Any key absent from the JSON leaves its getter returning null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models.custom;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountDetailsPelnoDexAnalyticsData implements Serializable
{
    /**
     * The top-level card-on-file injection uses the bare key, separate from the listed-merchant
     * injection keys below. Gson rejects a class that declares the same serialized name on two
     * fields, so any key added here must stay unique.
     */
    @SerializedName("injection_card-on-file")
    private TrackInjectionAnalyticsData myAccountDetailsPelnoDex;

    // Card On File
    @SerializedName("state_card-on-file-loading-page")
    private TrackStateAnalyticsData myAccountDetailsPelnoDexLoadingPage;
    @SerializedName("injection_card-on-file-listed-merchant-details-learn-more")
    private TrackInjectionAnalyticsData myAccountDetailsPelnoDexMerchantDetailsLearnMore;
    @SerializedName("state_card-on-file-listed-merchant-details-screen")
    private TrackStateAnalyticsData myAccountDetailsPelnoDexMerchantDetailstScreen;
    @SerializedName("state_card-on-file-listed-merchant-screen")
    private TrackStateAnalyticsData myAccountDetailsPelnoDexMerchantListScreen;
    @SerializedName("injection_card-on-file-listed-merchant-screen-learn-more")
    private TrackInjectionAnalyticsData myAccountDetailsPelnoDexMerchantListScreenLearnMore;
    @SerializedName("state_card-on-file-no-merchant-screen")
    private TrackStateAnalyticsData myAccountDetailsPelnoDexNoMerchantScreen;
    @SerializedName("state_card-on-file-learn-more-screen")
    private TrackStateAnalyticsData myAccountDetailsPelnoDexLearnMoreScreen;
    /**
     * The merchant-list screen has two injections: this one is keyed to the screen itself, and the
     * earlier one carries a learn-more suffix. The getter for this one puts Injection before
     * PelnoDex in its name.
     */
    @SerializedName("injection_card-on-file-listed-merchant-screen")
    private TrackInjectionAnalyticsData myAccountDetailsInjectionPelnoDexMerchantListScreen;
    /**
     * Both merchant actions put an underscore before details, unlike the hyphens elsewhere in the
     * key, so these strings must be copied exactly.
     */
    @SerializedName("action_merchant-selected_details-website")
    private TrackActionAnalyticsData myAccountDetailsPelnoDexSelectedMerchantDetailsWebsite;
    @SerializedName("action_merchant-selected_details-phone")
    private TrackActionAnalyticsData myAccountDetailsPelnoDexSelectedMerchantDetailsPhone;

    public TrackInjectionAnalyticsData getMyAccountDetailsPelnoDex() {
        return myAccountDetailsPelnoDex;
    }

    public TrackStateAnalyticsData getMyAccountDetailsPelnoDexLearnMoreScreen() {
        return myAccountDetailsPelnoDexLearnMoreScreen;
    }

    public TrackStateAnalyticsData getMyAccountDetailsPelnoDexLoadingPage() {
        return myAccountDetailsPelnoDexLoadingPage;
    }

    public TrackInjectionAnalyticsData getMyAccountDetailsPelnoDexMerchantDetailsLearnMore() {
        return myAccountDetailsPelnoDexMerchantDetailsLearnMore;
    }

    public TrackStateAnalyticsData getMyAccountDetailsPelnoDexMerchantDetailstScreen() {
        return myAccountDetailsPelnoDexMerchantDetailstScreen;
    }

    public TrackStateAnalyticsData getMyAccountDetailsPelnoDexMerchantListScreen() {
        return myAccountDetailsPelnoDexMerchantListScreen;
    }

    public TrackInjectionAnalyticsData getMyAccountDetailsPelnoDexMerchantListScreenLearnMore() {
        return myAccountDetailsPelnoDexMerchantListScreenLearnMore;
    }

    public TrackStateAnalyticsData getMyAccountDetailsPelnoDexNoMerchantScreen() {
        return myAccountDetailsPelnoDexNoMerchantScreen;
    }

    public TrackActionAnalyticsData getMyAccountDetailsPelnoDexSelectedMerchantDetailsPhone() {
        return myAccountDetailsPelnoDexSelectedMerchantDetailsPhone;
    }

    public TrackActionAnalyticsData getMyAccountDetailsPelnoDexSelectedMerchantDetailsWebsite() {
        return myAccountDetailsPelnoDexSelectedMerchantDetailsWebsite;
    }

    public TrackInjectionAnalyticsData getMyAccountDetailsInjectionPelnoDexMerchantListScreen() {
        return myAccountDetailsInjectionPelnoDexMerchantListScreen;
    }
}
