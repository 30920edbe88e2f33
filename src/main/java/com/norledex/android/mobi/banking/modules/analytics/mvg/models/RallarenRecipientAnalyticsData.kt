/*
 * Holds the analytics payloads for the recipient screens, read from JSON by Gson. Each property is
 * bound by its @SerializedName key: state keys go to TrackStateAnalyticsData and action keys go to
 * TrackActionAnalyticsData. Every property starts as null and stays null when its key is missing,
 * so readers must check each one before use. The class is Java-serializable, which also needs the
 * payload types to be serializable whenever a property is non-null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson binds by the annotation strings only, so a property can be renamed freely, but a key must
 * match the JSON exactly, including state_recipents_add_discard-contact_hub as it is spelled. The
 * two discard flows each pair an action key with a hub state key.
 */
class RallarenRecipientAnalyticsData : Serializable {

    //State
    @SerializedName("state_etransfers_contact-list")
    var contactListState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_etransfers_contact-list_hub")
    var contactListHubState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_recipients_add_confirmation")
    var addConfirmationState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_recipients_add_details")
    var addDetailsState: TrackStateAnalyticsData? = null

    //Action
    @SerializedName("action_recipients_add_discard-contact")
    var addDiscardContactAction: TrackActionAnalyticsData? = null

    //State
    @SerializedName("state_recipents_add_discard-contact_hub")
    var addDiscardHubState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_recipients_delete_confirmation")
    var deleteConfirmationState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_recipients_delete_hub")
    var deleteHubState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_recipients_edit_confirmation")
    var editConfirmationState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_recipients_edit_details")
    var editDetailState: TrackStateAnalyticsData? = null

    //Action
    @SerializedName("action_recipients_edit_discard-changes")
    var editDiscardChangesAction: TrackActionAnalyticsData? = null

    //State
    @SerializedName("state_recipients_edit_discard-changes_hub")
    var editDiscardChangesHubState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_etransfers_my-accounts_hub")
    var myAccountHubState: TrackStateAnalyticsData? = null

    //State
    @SerializedName("state_start-rallaren_hub")
    var startRallarenHubState: TrackStateAnalyticsData? = null

}
