/*
 * Turns profile-screen actions into navigation requests. Each method wraps its arguments in a
 * navigation item and hands it to the parent feature router. The class keeps no state besides that
 * parent, so the methods do not depend on one another and can be called in any order.
 */
package com.norledex.myprofile.ui.screens

import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.domain.models.OccupationCategory
import com.norledex.myprofile.domain.models.OccupationDescription
import com.norledex.myprofile.domain.models.OccupationDetailedDescription
import com.norledex.myprofile.domain.models.PhoneNumber
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.myprofile.ui.router.MyProfileNavigationItems
import com.norledex.services.routing.navigation.features.SessionNavigationItems

class MyProfilePageRouter(
    val parent: MyProfileFeatureRouter
) {
    /**
     * The tier details destination takes no arguments, so nothing from the caller's screen is
     * carried into it.
     */
    fun navigateToTierDetails() {
        parent.navigateTo(MyProfileNavigationItems.TierDetails)
    }

    fun navigateToUpdateAddress(
        customerId: String,
        street: String,
        city: String,
        province: String,
        postalCode: String,
        residentialStatus: String,
    ) {
        // The arguments are positional, so their order must match the parameter order of
        // UpdateAddress. Swapping two of the String values still compiles but sends, for example,
        // the city as the street.
        parent.navigateTo(
            MyProfileNavigationItems.UpdateAddress(
                customerId,
                street,
                city,
                province,
                postalCode,
                residentialStatus
            )
        )
    }

    fun navigateToUpdatePhone(
        customerId: String,
        homePhone: PhoneNumber,
        mobilePhone: PhoneNumber,
        businessPhone: PhoneNumber
    ) {
        // The arguments are positional. All three phones share the PhoneNumber type, so a swap
        // between home, mobile and business would compile unnoticed.
        parent.navigateTo(
            MyProfileNavigationItems.UpdatePhone(
                customerId,
                homePhone,
                mobilePhone,
                businessPhone
            )
        )
    }

    fun navigateUpdateEmail(
        customerId: String,
        email: String
    ) {
        parent.navigateTo(MyProfileNavigationItems.UpdateEmail(customerId, email))
    }

    fun navigateUpdateOccupation(
        customerId: String,
        occupations: Occupation,
        occupationCategory: OccupationCategory,
        occupationDescription: OccupationDescription,
        occupationDetailedDescription: OccupationDetailedDescription
    ) {
        // Named arguments let occupationCategory come last here, unlike in the method signature,
        // without mixing up values of different types.
        parent.navigateTo(
            MyProfileNavigationItems.UpdateOccupation(
                customerId = customerId,
                occupations = occupations,
                occupationDescription = occupationDescription,
                occupationDetailedDescription = occupationDetailedDescription,
                occupationCategory = occupationCategory
            )
        )
    }

    fun signout() {
        // This uses a session-level item rather than a profile item, so the parent's navigateTo
        // must accept items from both sets.
        parent.navigateTo(SessionNavigationItems.SignOff)
    }

}
