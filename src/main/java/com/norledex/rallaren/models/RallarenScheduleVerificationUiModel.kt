/*
 * Carries what a schedule verification screen shows: string resource IDs, a start date already
 * formatted as a String, the end as a StringResource, and flags for showing the frequency and end
 * values.
 */
package com.norledex.rallaren.models

import androidx.annotation.StringRes
import com.norledex.tools.basic.resources.StringResource

data class RallarenScheduleVerificationUiModel(
    @StringRes val confirmationTextRes: Int,
    @StringRes val bankAccountWarningTextRes: Int,
    val autoDepositWarningText: StringResource,
    @StringRes val frequencyRes: Int,
    val showFrequency: Boolean,
    @StringRes val startingOnTitleRes: Int,
    val startingOn: String,
    val ends: StringResource,
    val showEnds: Boolean,
    @StringRes val confirmButtonTextRes: Int
)
