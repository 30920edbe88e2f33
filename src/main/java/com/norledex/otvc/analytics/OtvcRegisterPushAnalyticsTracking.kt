/*
 * Each public method maps one entry of the parsed resource to either a state or an action sent
 * through the base package. States copy events, form and page data before trackState; actions pass
 * the entry's own interaction, with no channel, before trackAction. Some entries are reachable
 * from more than one method, so one event can have several callers.
 */
package com.norledex.otvc.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.otvc.R

/**
 * Analytics of the push-device registration flow; the entries come from the raw JSON resource, and
 * an absent entry sends nothing.
 */
class OtvcRegisterPushAnalyticsTracking : GlobalAnalyticsTrackingPackage() {

    /**
     * Read once when the tracker is built; a null here makes every method send nothing.
     */
    private val data: OtvcRegisterPushAnalyticsData? =
        createAnalyticsData(R.raw.analytics_otvc_register_push, OtvcRegisterPushAnalyticsData::class.java)

    fun trackOtvcRegisterPushDeviceState() = trackStateData(data?.otvcPushDeviceState)

    fun trackOtvcRegisterPushToolTipBannerAction() = trackActionData(data?.otvcPushToolTipBannerAction)

    fun trackOtvcRegisterPushEnrolledDeviceToolTipAction() = trackActionData(data?.otvcPushToolTipEnrolledDeviceAction)

    fun trackOtvcRegisterPushRemoveDeviceVerificationState() = trackStateData(data?.otvcPushRemoveDeviceVerificationState)

    fun trackOtvcRegisterPushRemoveDeviceConfirmationState() = trackStateData(data?.otvcPushRemoveDeviceConfirmationState)

    fun trackOtvcRegisterPushEnrollDeviceVerificationState() = trackStateData(data?.otvcPushEnrollDeviceVerificationState)

    fun trackOtvcRegisterPushEnrollDeviceConfirmationState() = trackStateData(data?.otvcPushEnrollDeviceConfirmationState)

    /** [fromOtvcFlow]: the replace-device verification is reached from the verification code flow. */
    fun trackOtvcRegisterPushReplaceDeviceVerification(fromOtvcFlow: Boolean) =
        trackStateData(if (fromOtvcFlow) data?.otvcPushEnrollDeviceOtvcFlowState else data?.otvcPushReplaceDeviceVerification)

    /**
     * Sends only the replace confirmation; there is no flow flag here, unlike the verification
     * method above.
     */
    fun trackOtvcRegisterPushReplaceDeviceConfirmation() = trackStateData(data?.otvcPushReplaceDeviceConfirmation)

    /**
     * Same entry as the replace verification called with fromOtvcFlow true.
     */
    fun trackOtvcRegisterPushEnrollDeviceOtvcFlowState() = trackStateData(data?.otvcPushEnrollDeviceOtvcFlowState)

    /**
     * Despite its name, this sends the plain replace verification entry, the same as fromOtvcFlow
     * false.
     */
    fun trackOtvcRegisterPushReplaceDeviceOtvcFlowState() = trackStateData(data?.otvcPushReplaceDeviceVerification)

    /**
     * The events, form and page data go into the map before trackState is called, so they are part
     * of this state.
     */
    private fun trackStateData(state: TrackStateAnalyticsData?) {
        if (state == null) return
        addEventsDataToMap(state.events)
        addFormDataToMap(state.form)
        addPageDataToMap(state.page)
        trackState()
    }

    private fun trackActionData(action: TrackActionAnalyticsData?) {
        val interaction = action?.interactionAnalyticsData ?: return
        // The entry's interaction object is passed as it is, flagged false, rather than rebuilt
        // with a channel suffix.
        addInteractionDataToMap(interaction, false)
        trackAction()
    }
}
