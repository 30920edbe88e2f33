/*
 * Each public method picks one entry of the parsed resource and sends it through the base package,
 * either as a state or as an action. A state copies its events, form and page data into the map
 * before trackState; an action copies one interaction before trackAction. Methods that take a
 * channel add it to the interaction name.
 */
package com.norledex.otvc.analytics

import com.norledex.analytics.models.generic.InteractionAnalyticsData
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.otvc.R

/**
 * One-time verification code analytics; the entries come from the raw JSON resource, and an absent
 * entry sends nothing.
 */
class OtvcAnalyticsTracking : GlobalAnalyticsTrackingPackage() {

    /**
     * Read once when the tracker is built; every method reads through it, so a null here silences
     * them all.
     */
    private val otvcAnalyticsData: OtvcAnalyticsData? =
        createAnalyticsData(R.raw.analytics_otvc_pvq, OtvcAnalyticsData::class.java)

    fun trackOTVCVerificationPushState() = trackStateData(otvcAnalyticsData?.verificationPush)

    fun trackOTVCVerificationEmailSmsState() = trackStateData(otvcAnalyticsData?.verificationEmailSms)

    fun trackOTVCCancelState() = trackStateData(otvcAnalyticsData?.cancel)

    fun trackOTVCCancelledAction() = trackActionData(otvcAnalyticsData?.otvcCancelled, null)

    /**
     * The send, success and error methods all report the same send entry; only the channel suffix
     * can differ.
     */
    fun trackOTVCSendAction(channel: String?) = trackActionData(otvcAnalyticsData?.send, channel)

    fun trackOTVCSentActionSuccess(channel: String?) = trackActionData(otvcAnalyticsData?.send, channel)

    fun trackOTVCSentActionError(channel: String?) = trackActionData(otvcAnalyticsData?.send, channel)

    /**
     * The success and transaction-details states reuse the verification push entry.
     */
    fun trackOTVCVerificationSuccessState() = trackStateData(otvcAnalyticsData?.verificationPush)

    fun trackOTVCTransactionDetailsSuccessState() = trackStateData(otvcAnalyticsData?.verificationPush)

    fun trackOTVCSuccessInjection(channel: String?) {
        val interaction = otvcAnalyticsData?.otvcSuccess?.interactionAnalyticsData ?: return
        // Flagged true and followed by no track call: the interaction is only put into the map,
        // and nothing is sent here.
        addInteractionDataToMap(withChannel(interaction.name, channel), true)
    }

    private fun trackStateData(data: TrackStateAnalyticsData?) {
        if (data == null) return
        addEventsDataToMap(data.events)
        addFormDataToMap(data.form)
        addPageDataToMap(data.page)
        trackState()
    }

    private fun trackActionData(data: TrackActionAnalyticsData?, channel: String?) {
        val interaction = data?.interactionAnalyticsData ?: return
        addInteractionDataToMap(withChannel(interaction.name, channel), false)
        trackAction()
    }

    /**
     * The new object carries only the name, so other fields of the entry's interaction are
     * dropped; for example "send" with channel "sms" becomes "send:sms", and a null channel keeps
     * "send".
     */
    private fun withChannel(name: String?, channel: String?) =
        InteractionAnalyticsData().apply { this.name = if (channel == null) name else "$name:$channel" }
}
