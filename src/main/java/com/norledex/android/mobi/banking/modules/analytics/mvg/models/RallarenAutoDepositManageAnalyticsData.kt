/*
 * Holds nullable TrackStateAnalyticsData for the auto-deposit management screens, grouped into
 * unregister, edit and cancel flows, with each field filled by Gson from its SerializedName key.
 * Unlike the lateinit fields in the fulfil and receive models, a key missing from the JSON leaves
 * its field null, so callers must handle null before tracking.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RallarenAutoDepositManageAnalyticsData: Serializable {
    /**
     * auto deposit management
     */
    @SerializedName("state_unregister-auto-deposits_verification")
    var rallarenAutoDepositManageUnregisterVerificationState: TrackStateAnalyticsData? = null

    @SerializedName("state_unregister-auto-deposits_confirmation")
    var rallarenAutoDepositManageUnregisterConfirmationState: TrackStateAnalyticsData? = null

    /**
     * The edit flow has details and confirmation states but no verification state, unlike the
     * unregister and cancel flows.
     */
    @SerializedName("state_edit-auto-deposits_details")
    var rallarenAutoDepositManageEditDetailsState: TrackStateAnalyticsData? = null

    @SerializedName("state_edit-auto-deposits_confirmation")
    var rallarenAutoDepositManageEditConfirmationState: TrackStateAnalyticsData? = null

    /**
     * Cancel keys carry the "rallaren_" prefix while the unregister and edit keys do not, so the
     * strings must match exactly.
     */
    @SerializedName("state_rallaren_cancel-autodeposit-registration_verification")
    var rallarenAutoDepositManageCancelVerificationState: TrackStateAnalyticsData? = null

    @SerializedName("state_rallaren_cancel-autodeposit-registration_confirmation")
    var rallarenAutoDepositManageCancelConfirmationState: TrackStateAnalyticsData? = null
}
