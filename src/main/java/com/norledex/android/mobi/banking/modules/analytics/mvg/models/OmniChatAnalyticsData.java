/*
 * Holds the chat flow's analytics payloads, which Gson fills from JSON whose keys are the
 * SerializedName values: seven entries hold screen or popup state data and one holds the
 * close-chat confirmation action. A field whose key is missing from the JSON stays null, so
 * callers must check each getter's result before tracking with it. The getters and setters only
 * read and write these fields, and the class is Serializable so the whole set can be passed along
 * in one object.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.google.gson.annotations.SerializedName;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class OmniChatAnalyticsData implements Serializable{
    /**
     * The getter and setter names mirror this field's name, so renaming the field means renaming
     * both accessors too.
     */
    @SerializedName("state_chat-offline-hours-screen")
    @Nullable
    private TrackStateAnalyticsData omniChaStatetOfflineHours;
    /**
     * This is the only action entry, so its JSON object must fit TrackActionAnalyticsData rather
     * than the state type the other seven fields use.
     */
    @SerializedName("action_close-chat-yes")
    @Nullable
    private TrackActionAnalyticsData omniChatActionCloseChat;
    @SerializedName("state_chat-complete-screen")
    @Nullable
    private TrackStateAnalyticsData omniChatStateChatComplete;
    @SerializedName("state_chat-details-screen")
    @Nullable
    private TrackStateAnalyticsData omniChatStateChatDetails;
    @SerializedName("state_chat-survey-screen")
    @Nullable
    private TrackStateAnalyticsData omniChatStateChatSurvey;
    /**
     * This is the popup's state; the tap that confirms closing is tracked separately by the action
     * field above.
     */
    @SerializedName("state_close-chat-popup")
    @Nullable
    private TrackStateAnalyticsData omniChatStateCloseChat;
    @SerializedName("state_chat-start-screen")
    @Nullable
    private TrackStateAnalyticsData omniChatStateStartChat;
    @SerializedName("state_chat-unavailable-screen")
    @Nullable
    private TrackStateAnalyticsData omniChatStateUnavailable;

    /**
     * Each getter returns null when the loaded JSON had no entry for its key.
     */
    @Nullable
    public final TrackStateAnalyticsData getOmniChaStatetOfflineHours() {
        return this.omniChaStatetOfflineHours;
    }

    /**
     * Each setter accepts null, which clears that entry.
     */
    public final void setOmniChaStatetOfflineHours(@Nullable TrackStateAnalyticsData omniChaStatetOfflineHours) {
        this.omniChaStatetOfflineHours = omniChaStatetOfflineHours;
    }

    @Nullable
    public final TrackActionAnalyticsData getOmniChatActionCloseChat() {
        return this.omniChatActionCloseChat;
    }

    public final void setOmniChatActionCloseChat(@Nullable TrackActionAnalyticsData omniChatActionCloseChat) {
        this.omniChatActionCloseChat = omniChatActionCloseChat;
    }

    @Nullable
    public final TrackStateAnalyticsData getOmniChatStateChatComplete() {
        return this.omniChatStateChatComplete;
    }

    public final void setOmniChatStateChatComplete(@Nullable TrackStateAnalyticsData omniChatStateChatComplete) {
        this.omniChatStateChatComplete = omniChatStateChatComplete;
    }

    @Nullable
    public final TrackStateAnalyticsData getOmniChatStateChatDetails() {
        return this.omniChatStateChatDetails;
    }

    public final void setOmniChatStateChatDetails(@Nullable TrackStateAnalyticsData omniChatStateChatDetails) {
        this.omniChatStateChatDetails = omniChatStateChatDetails;
    }

    @Nullable
    public final TrackStateAnalyticsData getOmniChatStateChatSurvey() {
        return this.omniChatStateChatSurvey;
    }

    public final void setOmniChatStateChatSurvey(@Nullable TrackStateAnalyticsData omniChatStateChatSurvey) {
        this.omniChatStateChatSurvey = omniChatStateChatSurvey;
    }

    @Nullable
    public final TrackStateAnalyticsData getOmniChatStateCloseChat() {
        return this.omniChatStateCloseChat;
    }

    public final void setOmniChatStateCloseChat(@Nullable TrackStateAnalyticsData omniChatStateCloseChat) {
        this.omniChatStateCloseChat = omniChatStateCloseChat;
    }

    @Nullable
    public final TrackStateAnalyticsData getOmniChatStateStartChat() {
        return this.omniChatStateStartChat;
    }

    public final void setOmniChatStateStartChat(@Nullable TrackStateAnalyticsData omniChatStateStartChat) {
        this.omniChatStateStartChat = omniChatStateStartChat;
    }

    @Nullable
    public final TrackStateAnalyticsData getOmniChatStateUnavailable() {
        return this.omniChatStateUnavailable;
    }

    public final void setOmniChatStateUnavailable(@Nullable TrackStateAnalyticsData omniChatStateUnavailable) {
        this.omniChatStateUnavailable = omniChatStateUnavailable;
    }
}
