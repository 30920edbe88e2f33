/*
 * Holds the analytics definitions for the message centre, deserialized by Gson from the JSON keys
 * named in the @SerializedName annotations. The state_ keys cover the message list and a single
 * message's detail view. The action_ keys cover deletion confirmations, paging, refresh, the
 * fraud-message rule and the empty list. One injection_ key covers closing the centre. Fields are
 * filled only by reflection and read through getters, and any absent key yields null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fields have no access modifier, so code in the same package can read or replace them
 * directly as well as through the getters. Gson fills them without needing setters.
 */
public class MessageCentreAnalyticsData implements Serializable {

    @SerializedName("state_message-centre")
    TrackStateAnalyticsData stateActivityFeed;

    @SerializedName("state_message-centre_message-detail")
    TrackStateAnalyticsData stateMessageDetails;

    /**
     * Deleting one message and deleting several each have separate yes and no keys, so the four
     * confirmation outcomes are four independent entries.
     */
    @SerializedName("action_message-centre_delete-single-message-verification-yes")
    TrackActionAnalyticsData actionDeleteSingleMessageVerificationYes;

    @SerializedName("action_message-centre_delete-single-message-verification-no")
    TrackActionAnalyticsData actionDeleteSingleMessageVerificationNo;

    @SerializedName("action_message-centre_delete-multiple-messages-verification-yes")
    TrackActionAnalyticsData actionDeleteMultipleMessagesVerificationYes;

    @SerializedName("action_message-centre_delete-multiple-messages-verification-no")
    TrackActionAnalyticsData actionDeleteMultipleMessagesVerificationNo;

    @SerializedName("action_message-centre_swipe-more-messages")
    TrackActionAnalyticsData actionLoadMoreMessages;

    @SerializedName("action_message-centre_pull-down-refresh")
    TrackActionAnalyticsData actionPullDownRefresh;

    /**
     * Recorded for the rule that a fraud message is read before it can be deleted; the key alone
     * marks this case.
     */
    @SerializedName("action_message-centre_read-fraud-message-before-delete")
    TrackActionAnalyticsData actionMustReadFraudPreventionMessage;

    /**
     * This key joins message-centre and no-messages with a hyphen where the other keys use an
     * underscore. Gson needs the exact string, or the field stays null.
     */
    @SerializedName("action_message-centre-no-messages")
    TrackActionAnalyticsData actionEmptyMessageCentreList;

    /**
     * The only injection entry here, so it is read as TrackInjectionAnalyticsData rather than as a
     * state or action model.
     */
    @SerializedName("injection_message-centre_close")
    TrackInjectionAnalyticsData injectionCloseMessageCentre;

    /**
     * Each getter returns the stored reference, not a copy, so the same object is shared with any
     * package code that reads the field directly.
     */
    public TrackStateAnalyticsData getStateActivityFeed() {
        return stateActivityFeed;
    }

    public TrackInjectionAnalyticsData getInjectionCloseMessageCentre() {
        return injectionCloseMessageCentre;
    }

    public TrackActionAnalyticsData getActionDeleteMultipleMessagesVerificationNo() {
        return actionDeleteMultipleMessagesVerificationNo;
    }

    public TrackActionAnalyticsData getActionDeleteMultipleMessagesVerificationYes() {
        return actionDeleteMultipleMessagesVerificationYes;
    }


    public TrackActionAnalyticsData getActionDeleteSingleMessageVerificationYes() {
        return actionDeleteSingleMessageVerificationYes;
    }

    public TrackActionAnalyticsData getActionDeleteSingleMessageVerificationNo() {
        return actionDeleteSingleMessageVerificationNo;
    }

    public TrackStateAnalyticsData getStateMessageDetails() {
        return stateMessageDetails;
    }


    public TrackActionAnalyticsData getActionLoadMoreMessages() {
        return actionLoadMoreMessages;
    }

    public TrackActionAnalyticsData getActionPullDownRefresh() {
        return actionPullDownRefresh;
    }

    public TrackActionAnalyticsData getActionMustReadFraudPreventionMessage() {
        return actionMustReadFraudPreventionMessage;
    }

    public TrackActionAnalyticsData getActionEmptyMessageCentreList() {
        return actionEmptyMessageCentreList;
    }
}
