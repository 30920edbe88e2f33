/*
 * Defines the profile feature's destinations as a closed set of navigation items, each passing a
 * fixed path string to the base class and sharing the domain "myprofile". Four data classes carry
 * a customer ID plus the current values an update screen works on. Each of those four has a
 * companion default built from empty strings, empty lists or PhoneNumber.default. Two singleton
 * objects name destinations that carry no arguments.
 */
package com.norledex.myprofile.ui.router

import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.domain.models.OccupationCategory
import com.norledex.myprofile.domain.models.OccupationDescription
import com.norledex.myprofile.domain.models.OccupationDetailedDescription
import com.norledex.myprofile.domain.models.PhoneNumber
import com.norledex.services.routing.navigation.NavigationItem

sealed class MyProfileNavigationItems(override val path: String) : NavigationItem() {
    /**
     * A getter returning a constant, so every subclass reports the same domain.
     */
    override val domain: String
        get() = "myprofile"

    /**
     * Only the fixed path "updateAddress" goes to the base class; the fields are not part of the
     * path.
     */
    data class UpdateAddress(
        val customerId: String,
        val street: String,
        val city: String,
        val province: String,
        val postalCode: String,
        val residentialStatus: String
    ) : MyProfileNavigationItems("updateAddress") {
        companion object {
            /**
             * Every field is an empty string; nothing here checks for or rejects empty values.
             */
            val default: UpdateAddress = UpdateAddress("", "", "", "", "", "")
        }
    }

    data class UpdateOccupation(
        val customerId: String,
        val occupations: Occupation,
        val occupationCategory: OccupationCategory,
        val occupationDescription: OccupationDescription,
        val occupationDetailedDescription: OccupationDetailedDescription,
    ) : MyProfileNavigationItems("updateOccupation") {
        companion object {
            /**
             * The nested models are also built only from empty strings and empty lists.
             */
            val default: UpdateOccupation = UpdateOccupation(
                    "",
                    Occupation(listOf()),
                    OccupationCategory("", "",listOf()),
                    OccupationDescription("", "", listOf()),
                    OccupationDetailedDescription("", "", ""))
        }
    }

    data class UpdateEmail(val customerId: String, val email: String) : MyProfileNavigationItems("updateEmail") {
        companion object {
            val default: UpdateEmail = UpdateEmail("", "")
        }
    }

    data class UpdatePhone(
        val customerId: String,
        val homePhone: PhoneNumber,
        val mobilePhone: PhoneNumber,
        val businessPhone: PhoneNumber
    ) : MyProfileNavigationItems("updatePhone") {
        companion object {
            /**
             * Reuses PhoneNumber.default for all three numbers, so they start out equal.
             */
            val default: UpdatePhone = UpdatePhone("", PhoneNumber.default,
                    PhoneNumber.default,
                    PhoneNumber.default)
        }
    }

    data object Profile : MyProfileNavigationItems("myProfile")

    /**
     * This path is all lowercase, unlike the camel-case paths of the other items.
     */
    data object TierDetails : MyProfileNavigationItems("tierdetails")
}
