/*
 * Converts the myprofile domain models into the profile data models that the navigation arguments
 * carry. Conversion cascades down the tree: an Occupation maps each category, each category maps
 * its descriptions, and each description maps its detailed descriptions. One call on the root
 * therefore copies the whole hierarchy into new objects.
 */
package com.norledex.profile.ui.navigation

import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.domain.models.OccupationDescription
import com.norledex.myprofile.domain.models.PhoneNumber
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

/**
 * The receiver is fully qualified because both packages define a class named
 * OccupationDetailedDescription; the same applies to the types at the two functions below.
 */
internal fun com.norledex.myprofile.domain.models.OccupationDetailedDescription.toOccupationDetailedDescription() =
    OccupationDetailedDescription(
        occupationDetailedDescriptionCode = this.occupationDetailedDescriptionCode,
        occupationDetailedDescription = this.occupationDetailedDescription,
        occupationCode = occupationCode
    )

internal fun OccupationDescription.toOccupationDescription() =
    com.norledex.profile.data.models.OccupationDescription(
        occupationDescriptionCode = this.occupationDescriptionCode,
        occupationDescription = this.occupationDescription,
        occupationDetailedDescriptions = this.occupationDetailedDescriptions.map {
            it.toOccupationDetailedDescription()
        }
    )

internal fun com.norledex.myprofile.domain.models.OccupationCategory.toOccupationCategory() =
    OccupationCategory(
        categoryCode = categoryCode,
        categoryDescription = categoryDescription,
        occupationDescriptions = this.occupationDescriptions.map { it.toOccupationDescription() }
    )

/**
 * The number is taken from fullNumber() rather than from a single field, so its format is whatever
 * PhoneNumber builds there.
 */
internal fun PhoneNumber.toCustomerPhone() =
    CustomerPhone(
        number = fullNumber(),
        extension = extension,
    )

internal fun Occupation.toOccupations() =
    Occupations(data = data.map { it.toOccupationCategory() })
