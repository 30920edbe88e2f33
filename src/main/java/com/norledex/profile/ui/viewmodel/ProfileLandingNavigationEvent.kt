/*
 * Lists the landing screen's navigation outcomes: an initialized singleton, requests to edit
 * phones or email carrying the customer id and possibly null current values, and an error wrapping
 * Problems.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerPhone

sealed class ProfileLandingNavigationEvent {
    object Initialized : ProfileLandingNavigationEvent()
    data class EditProfilePhone(
        val customerId: String,
        val homePhone: CustomerPhone?,
        val mobilePhone: CustomerPhone?,
        val businessPhone: CustomerPhone?,
    ) : ProfileLandingNavigationEvent()

    data class EditProfileEmail(
        val customerId: String,
        val email: String?,
    ) : ProfileLandingNavigationEvent()

    data class Error(val problems: Problems) : ProfileLandingNavigationEvent()
}
