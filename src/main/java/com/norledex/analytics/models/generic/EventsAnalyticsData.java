/*
 * Event section made of primitive boolean flags, one per event type, each mapped to a JSON key by
 * @SerializedName. Unset flags default to false, and Gson writes primitives, so every flag appears
 * in the output as true or false. The JSON key, not the field name, is what reaches the payload.
 * Renaming a field leaves the output unchanged, but editing a key string changes it. Nothing here
 * stops several flags from being true at once.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventsAnalyticsData implements Serializable {
    /**
     * JSON keys are case-sensitive, and this class mixes all-lowercase keys such as "pageview"
     * with camelCase ones such as "infoMessageView". Each key string must be kept exactly as
     * written.
     */
    @SerializedName("pageview")
    private boolean pageView;

    @SerializedName("siteinteraction")
    private boolean siteInteraction;

    @SerializedName("download")
    private boolean download;

    @SerializedName("error")
    private boolean error;

    @SerializedName("search")
    private boolean search;

    /**
     * The key reverses the field's word order: branchSearch is written as "searchbranch".
     */
    @SerializedName("searchbranch")
    private boolean branchSearch;

    @SerializedName("advertisingimpression")
    private boolean advertisingImpression;

    @SerializedName("advertisingclick")
    private boolean advertisingClick;

    @SerializedName("formview")
    private boolean formView;

    @SerializedName("formsubmit")
    private boolean formSubmit;

    @SerializedName("formstep")
    private boolean formStep;

    @SerializedName("login")
    private boolean login;

    /**
     * The survey keys drop the feedback prefix used by the four feedbackSurvey field names.
     */
    @SerializedName("surveyview")
    private boolean feedbackSurveyView;

    @SerializedName("surveysubmit")
    private boolean feedbackSurveySubmit;

    @SerializedName("surveyinviteprompt")
    private boolean feedbackSurveyInvitePrompt;

    @SerializedName("surveyinviteaccept")
    private boolean feedbackSurveyInviteAccept;

    /**
     * The chat start and end flags are written as "chatstart" and "chatend", not under their
     * omni-chat field names.
     */
    @SerializedName("chatstart")
    private boolean startOmniChat;

    @SerializedName("chatend")
    private boolean endOmniChat;

    @SerializedName("infoMessageView")
    private boolean infoMessageView;

    @SerializedName("currencyExTransaction")
    private boolean currencyExTransaction;

    @SerializedName("transactioncomplete")
    private boolean transactionComplete;

    /**
     * This key starts with upper-case letters and is plural, unlike its field name.
     */
    @SerializedName("TOImpressions")
    private boolean targetOfferImpression;

    /**
     * Gson reads the fields directly by reflection, so these accessors do not affect the JSON
     * output.
     */
    public boolean isPageView() {
        return pageView;
    }

    public boolean isSiteInteraction() {
        return siteInteraction;
    }

    public boolean isDownload() {
        return download;
    }

    public boolean isError() {
        return error;
    }

    public boolean isSearch() {
        return search;
    }

    public boolean isBranchSearch() {
        return branchSearch;
    }

    public boolean isAdvertisingImpression() {
        return advertisingImpression;
    }

    public boolean isAdvertisingClick() {
        return advertisingClick;
    }

    public boolean isFormView() {
        return formView;
    }

    public boolean isFormSubmit() {
        return formSubmit;
    }

    public boolean isFormStep() {
        return formStep;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isFeedbackSurveyView() {
        return feedbackSurveyView;
    }

    public boolean isFeedbackSurveySubmit() {
        return feedbackSurveySubmit;
    }

    public boolean isFeedbackSurveyInvitePrompt() {
        return feedbackSurveyInvitePrompt;
    }

    public boolean isFeedbackSurveyInviteAccept() {
        return feedbackSurveyInviteAccept;
    }

    public boolean isStartOmniChat() {
        return startOmniChat;
    }

    public boolean isEndOmniChat() {
        return endOmniChat;
    }

    public boolean isInfoMessageView() {
        return infoMessageView;
    }

    public boolean isCurrencyExTransaction() {
        return currencyExTransaction;
    }

    public boolean isTransactionComplete() {
        return transactionComplete;
    }

    public boolean isTargetOfferImpression() {
        return targetOfferImpression;
    }

    /**
     * Each setter overwrites one flag and leaves the others alone. On a reused object,
     * setPageView(true) followed by setError(true) outputs both "pageview" and "error" as true,
     * unless the first flag is reset.
     */
    public void setPageView(boolean pageView) {
        this.pageView = pageView;
    }

    public void setSiteInteraction(boolean siteInteraction) {
        this.siteInteraction = siteInteraction;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public void setBranchSearch(boolean branchSearch) {
        this.branchSearch = branchSearch;
    }

    public void setAdvertisingImpression(boolean advertisingImpression) {
        this.advertisingImpression = advertisingImpression;
    }

    public void setAdvertisingClick(boolean advertisingClick) {
        this.advertisingClick = advertisingClick;
    }

    public void setFormView(boolean formView) {
        this.formView = formView;
    }

    public void setFormSubmit(boolean formSubmit) {
        this.formSubmit = formSubmit;
    }

    public void setFormStep(boolean formStep) {
        this.formStep = formStep;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setFeedbackSurveyView(boolean feedbackSurveyView) {
        this.feedbackSurveyView = feedbackSurveyView;
    }

    public void setFeedbackSurveySubmit(boolean feedbackSurveySubmit) {
        this.feedbackSurveySubmit = feedbackSurveySubmit;
    }

    public void setFeedbackSurveyInvitePrompt(boolean feedbackSurveyInvitePrompt) {
        this.feedbackSurveyInvitePrompt = feedbackSurveyInvitePrompt;
    }

    public void setFeedbackSurveyInviteAccept(boolean feedbackSurveyInviteAccept) {
        this.feedbackSurveyInviteAccept = feedbackSurveyInviteAccept;
    }

    public void setStartOmniChat(boolean startOmniChat) {
        this.startOmniChat = startOmniChat;
    }

    public void setEndOmniChat(boolean endOmniChat) {
        this.endOmniChat = endOmniChat;
    }

    public void setInfoMessageView(boolean infoMessageView) {
        this.infoMessageView = infoMessageView;
    }

    public void setCurrencyExTransaction(boolean currencyExTransaction) {
        this.currencyExTransaction = currencyExTransaction;
    }

    public void setTransactionComplete(boolean transactionComplete) {
        this.transactionComplete = transactionComplete;
    }

    public void setTargetOfferImpression(boolean targetOfferImpression) {
        this.targetOfferImpression = targetOfferImpression;
    }
}
