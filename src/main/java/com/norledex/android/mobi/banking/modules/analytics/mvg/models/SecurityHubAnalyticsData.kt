/*
 * Carries the tracking payloads for the security center screens, parsed by Gson using the keys in
 * the SerializedName annotations. Screens are typed as states: the security center, the identity
 * verification contact details and confirmation, and the card choice for a PIN change. Taps are
 * typed as actions: change PIN, marketing preferences, open banking, the drawer info message and
 * card selection. All properties are public, mutable and null until a matching key is read.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class SecurityHubAnalyticsData: Serializable {

    @SerializedName("state_security-center")
    var securityCenterState: TrackStateAnalyticsData? = null


    @SerializedName("state_identity_verification_contact_details")
    var identityVerificationContactDetailsState: TrackStateAnalyticsData? = null

    @SerializedName("state_identity_verification_contact_confirmation")
    var identityVerificationContactConfirmationState: TrackStateAnalyticsData? = null

    @SerializedName("action_security-center_change-pin")
    var changePinAction: TrackActionAnalyticsData? = null

    @SerializedName("action_security-center_marketing-preferences")
    var marketingPreferencesAction: TrackActionAnalyticsData? = null

    @SerializedName("action_security-center_open-banking")
    var openBankingAction: TrackActionAnalyticsData? = null

    /**
     * Its key uses the drawer prefix, not the security-center prefix shared by the other actions
     * here.
     */
    @SerializedName("action_drawer_infomessage")
    var drawerInfoMessageAction: TrackActionAnalyticsData? = null


    @SerializedName("state_security-center_change-pin_chose-card")
    var changePinChooseCardState: TrackStateAnalyticsData? = null

    @SerializedName("action_security-center_change-pin_chose-card_card-selected")
    var changePinChooseCardCardSelectedAction: TrackActionAnalyticsData? = null


}
