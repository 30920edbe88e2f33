/*
 * Builds the NavDirections for the four edit screens reached from the profile landing screen, each
 * function passing its arguments unchanged into a directions object. Every route requires a
 * non-null customerId, while the current values being edited may be null.
 */
package com.norledex.profile.ui.fragment

import androidx.navigation.NavDirections
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

/**
 * The private constructor leaves the companion functions as the only way to build these
 * directions.
 */
class ProfileLandingFragmentDirections private constructor() {
  companion object {
    fun profileLandingFragmentToProfileAddressFragment(
      customerId: String,
      street: String?,
      city: String?,
      province: String?,
      postalCode: String?,
      residentialStatus: String?
    ): NavDirections =
        ProfileAddressDirections(customerId, street, city, province, postalCode, residentialStatus)

    fun profileLandingFragmentToProfileEmailFragment(
      email: String?,
      customerId: String
    ): NavDirections =
        ProfileEmailDirections(email, customerId)

    /**
     * Occupations is required, while each default level may be null independently of the others.
     */
    fun profileLandingFragmentToProfileOccupationFragment(
      occupations: Occupations,
      defaultCategory: OccupationCategory?,
      defaultDescription: OccupationDescription?,
      defaultDetailedDescription: OccupationDetailedDescription?,
      customerId: String
    ): NavDirections =
        ProfileOccupationDirections(occupations, defaultCategory, defaultDescription, defaultDetailedDescription, customerId)

    /**
     * Any of the three phone numbers may be null.
     */
    fun profileLandingFragmentToProfilePhoneFragment(
      customerId: String,
      homePhone: CustomerPhone?,
      mobilePhone: CustomerPhone?,
      businessPhone: CustomerPhone?
    ): NavDirections =
        ProfileLandingToProfilePhoneDirections(customerId, homePhone, mobilePhone, businessPhone)
  }
}
