/*
 * Holds the analytics payloads for the student price card registration events, which Gson fills
 * from the JSON keys given in each SerializedName annotation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that event
 * unset. The keys starting with state hold state data, and the one action key holds action data.
 */
class StudentPriceCardAnalyticsData: Serializable {

    @SerializedName("state_spc-register_already-registered")
    val studentPriceCardRegisterAlreadyRegistered: TrackStateAnalyticsData? = null

    @SerializedName("state_spc-register_cancel-registration")
    val studentPriceCardRegisterCancelRegistration: TrackStateAnalyticsData? = null

    @SerializedName("state_spc-register_error")
    val studentPriceCardRegisterError: TrackStateAnalyticsData? = null

    @SerializedName("state_spc-register_not-eligible")
    val studentPriceCardRegisterNotEligible: TrackStateAnalyticsData? = null

    @SerializedName("state_spc-register_terms-conditions")
    val studentPriceCardRegisterTermsAndConditions: TrackStateAnalyticsData? = null

    @SerializedName("action_spc-register_terms-conditions-agree")
    val studentPriceCardRegisterTermsAndConditionsAgree: TrackActionAnalyticsData? = null

}
