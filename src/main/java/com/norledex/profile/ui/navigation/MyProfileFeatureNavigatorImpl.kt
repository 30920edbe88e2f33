/*
 * Implements the myprofile feature navigator on top of the NavController passed in. navigateToPage
 * maps each navigation item to a generated landing-fragment direction, turning domain models into
 * data models with this package's extension functions. Profile triggers nothing, and TierDetails
 * leaves the navigation graph through a launcher action on the hosting activity. popBack delegates
 * to the controller's back stack.
 */
package com.norledex.profile.ui.navigation

import android.app.Activity

import androidx.navigation.NavController

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.myprofile.ui.router.MyProfileFeatureNavigator
import com.norledex.myprofile.ui.router.MyProfileNavigationItems
import com.norledex.profile.ui.fragment.ProfileLandingFragmentDirections
import com.norledex.services.routing.navigation.NavigationItem

class MyProfileFeatureNavigatorImpl(
    private val navController: NavController
) : MyProfileFeatureNavigator {

    override fun navigateToPage(item: NavigationItem) {
        when (item) {
            // Profile is matched by identity as an object, and it causes no navigation.
            MyProfileNavigationItems.Profile -> return
            is MyProfileNavigationItems.UpdateAddress -> {
                // The address fields are passed through unchanged; only the occupation and phone
                // items need conversion.
                navController.navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfileAddressFragment(
                        customerId = item.customerId,
                        street = item.street,
                        city = item.city,
                        province = item.province,
                        postalCode = item.postalCode,
                        residentialStatus = item.residentialStatus
                    )
                )
                return
            }

            is MyProfileNavigationItems.UpdateEmail -> {
                navController.navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfileEmailFragment(
                        email = item.email,
                        customerId = item.customerId,
                    )
                )
                return
            }

            is MyProfileNavigationItems.UpdateOccupation -> {
                // The full occupation tree and the currently chosen category, description and
                // detailed description are each converted separately. As a result, the defaults
                // are copies and not references into the converted tree.
                navController.navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfileOccupationFragment(
                        occupations = item.occupations.toOccupations(),
                        defaultCategory = item.occupationCategory.toOccupationCategory(),
                        defaultDescription = item.occupationDescription.toOccupationDescription(),
                        defaultDetailedDescription = item.occupationDetailedDescription.toOccupationDetailedDescription(),
                        customerId = item.customerId,
                    )
                )
                return
            }

            is MyProfileNavigationItems.UpdatePhone -> {
                // Each phone goes through toCustomerPhone, so the phone screen receives
                // fullNumber() plus the extension rather than the domain object.
                navController.navigate(
                    ProfileLandingFragmentDirections.profileLandingFragmentToProfilePhoneFragment(
                        customerId = item.customerId,
                        homePhone = item.homePhone.toCustomerPhone(),
                        mobilePhone = item.mobilePhone.toCustomerPhone(),
                        businessPhone = item.businessPhone.toCustomerPhone()
                    )
                )
                return
            }

            MyProfileNavigationItems.TierDetails -> {
                // The launcher action needs an Activity. If the controller's context is any other
                // kind, for example a wrapped context, nothing happens.
                val context = navController.context
                if (context is Activity) {
                    context.navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_TIERS_LANDING")
                }
            }
        }
    }

    override fun popBack(): Boolean {
        // Returns popBackStack's own result, which is false when nothing could be popped.
        return navController.popBackStack()
    }

    override fun popToPage(item: NavigationItem, inclusive: Boolean) {
    }
}
