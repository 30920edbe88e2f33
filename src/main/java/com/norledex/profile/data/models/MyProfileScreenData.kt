package com.norledex.profile.data.models

import com.norledex.myprofile.domain.models.ProfileTierInfo

/**
 * Model for the My Profile screen data.
 */
data class MyProfileScreenData (

    // Header / personal info
    val signOffLabel: String,
    val signOut: () -> Unit,
    val name: String,
    val initials: String,
    val street: String,
    val city: String,
    val province: String,
    val postalCode: String,
    val homePhoneNumber: String,
    val mobileNumber: String,
    val workNumber: String,
    val extension: String,
    val emailAddress: String,
    val occupation: Occupation,

    // Section titles / labels
    val addEditProfilePhoto: String,
    val contactInfoTitle: String,
    val homeAddressTitle: String,
    val homePhoneTitle: String,
    val mobilePhoneTitle: String,
    val businessPhoneTitle: String,
    val emailAddressTitle: String,
    val employmentTitle: String,


    // Media and dialog
    val editCtaAccessibilityText: String,
    val photoURI: String,
    val dialogTitle: String,
    var listItems: List<String>,
    val profileTierInfo: ProfileTierInfo

) {

    /**
     * Occupation info to display in the employment section.
     */
    data class Occupation(
        val category: String,
        val description: String,
        val detailedDescription: String
    )

    /**
     * A multi-line address block.
     */
    fun addressInfo(): String = "$street\n$city,$province\n$postalCode"
}
