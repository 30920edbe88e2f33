/*
 * Holds the per-action analytics payload that Gson maps to and from JSON, with one slot per
 * top-level key such as conversion, search or user. Each slot is independent and is reached
 * through a plain getter and setter pair. Nothing validates, defaults or links the slots, so each
 * stays null until it is set or filled by deserialization. With Gson's default settings, null
 * slots are left out of the JSON that is written.
 */
package com.norledex.analytics.models.generic;

import com.norledex.analytics.models.generic.kt.BrazeAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable covers only this class, so Java serialization of an instance fails
 * with NotSerializableException if any non-null field holds an object whose class is not
 * serializable.
 */
public class TrackActionAnalyticsData implements Serializable {

    /**
     * The advertising key carries a plain string rather than a nested object, unlike every other
     * key in this class.
     */
    @SerializedName("advertising")
    private String advertisingAnalyticsData;

    @SerializedName("braze")
    private BrazeAnalyticsData brazeAnalyticsData;

    @SerializedName("conversion")
    private ConversionAnalyticsData conversion;

    @SerializedName("currency")
    private CurrencyAnalyticsData currency;

    @SerializedName("download")
    private DownloadAnalyticsData download;

    /**
     * Gson takes the key from the annotation, so renaming a field or accessor leaves the JSON
     * unchanged, while editing the annotation string changes the key that is read and written.
     */
    @SerializedName("errors")
    private ErrorAnalyticsData errorAnalyticsData;

    @SerializedName("events")
    private EventsAnalyticsData eventsAnalyticsData;

    @SerializedName("survey")
    private FeedbackSurveyAnalyticsData feedbackSurveyAnalyticsData;

    @SerializedName("interaction")
    private InteractionAnalyticsData interactionAnalyticsData;

    @SerializedName("search")
    private SearchAnalyticsData search;

    /**
     * This slot shares the InteractionAnalyticsData type with the interaction key, but the two are
     * separate, so setting one leaves the other null.
     */
    @SerializedName("siteInteraction")
    private InteractionAnalyticsData siteInteractionAnalyticsData;

    @SerializedName("user")
    private UserAnalyticsData user;

    public String getAdvertisingAnalyticsData() {
        return advertisingAnalyticsData;
    }

    public BrazeAnalyticsData getBrazeAnalyticsData() {
        return brazeAnalyticsData;
    }

    public ConversionAnalyticsData getConversion() {
        return conversion;
    }

    public CurrencyAnalyticsData getCurrency() {
        return currency;
    }

    public DownloadAnalyticsData getDownload() {
        return download;
    }

    public ErrorAnalyticsData getErrorAnalyticsData() {
        return errorAnalyticsData;
    }

    public EventsAnalyticsData getEventsAnalyticsData() {
        return eventsAnalyticsData;
    }

    public FeedbackSurveyAnalyticsData getFeedbackSurveyAnalyticsData() {
        return feedbackSurveyAnalyticsData;
    }

    public InteractionAnalyticsData getInteractionAnalyticsData() {
        return interactionAnalyticsData;
    }

    public SearchAnalyticsData getSearch() {
        return search;
    }

    public InteractionAnalyticsData getSiteInteractionAnalyticsData() {
        return siteInteractionAnalyticsData;
    }

    public UserAnalyticsData getUser() {
        return user;
    }

    /**
     * Setters store the given reference as is, with no copy or null check, so passing null removes
     * that key from default Gson output.
     */
    public void setAdvertisingAnalyticsData(String advertisingAnalyticsData) {
        this.advertisingAnalyticsData = advertisingAnalyticsData;
    }

    public void setBrazeAnalyticsData(BrazeAnalyticsData brazeAnalyticsData) {
        this.brazeAnalyticsData = brazeAnalyticsData;
    }

    public void setConversion(ConversionAnalyticsData conversion) {
        this.conversion = conversion;
    }

    public void setCurrency(CurrencyAnalyticsData currency) {
        this.currency = currency;
    }

    public void setDownload(DownloadAnalyticsData download) {
        this.download = download;
    }

    public void setErrorAnalyticsData(ErrorAnalyticsData errorAnalyticsData) {
        this.errorAnalyticsData = errorAnalyticsData;
    }

    public void setEventsAnalyticsData(EventsAnalyticsData eventsAnalyticsData) {
        this.eventsAnalyticsData = eventsAnalyticsData;
    }

    public void setFeedbackSurveyAnalyticsData(FeedbackSurveyAnalyticsData feedbackSurveyAnalyticsData) {
        this.feedbackSurveyAnalyticsData = feedbackSurveyAnalyticsData;
    }

    public void setInteractionAnalyticsData(InteractionAnalyticsData interactionAnalyticsData) {
        this.interactionAnalyticsData = interactionAnalyticsData;
    }

    public void setSearch(SearchAnalyticsData search) {
        this.search = search;
    }

    public void setSiteInteractionAnalyticsData(InteractionAnalyticsData siteInteractionAnalyticsData) {
        this.siteInteractionAnalyticsData = siteInteractionAnalyticsData;
    }

    public void setUser(UserAnalyticsData user) {
        this.user = user;
    }

}
