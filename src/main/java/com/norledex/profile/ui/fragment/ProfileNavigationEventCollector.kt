/*
 * Turns view-model navigation events into screen changes for the routing fragment. An Initialized
 * event reads the fragment's profileRoute string and calls the matching view-model method. The two
 * edit events navigate straight to the email or phone screen, passing the event's data as
 * arguments. Any other event finishes the hosting activity.
 */
package com.norledex.profile.ui.fragment

import androidx.navigation.fragment.findNavController

import com.norledex.profile.ui.viewmodel.ProfileLandingNavigationEvent

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Handles the navigation for [ProfileRoutingFragment]
 */
class ProfileNavigationEventCollector(private val fragment: ProfileRoutingFragment) :
    FlowCollector<ProfileLandingNavigationEvent> {
    override suspend fun emit(event: ProfileLandingNavigationEvent) {
        if (event is ProfileLandingNavigationEvent.Initialized) {
            // Only these two exact strings are recognised. The email key is
            // "profileDeepRouteEmail" but the phone key is "profileRoutePhone", so callers must
            // pass them exactly as written.
            when (fragment.profileRoute) {
                "profileDeepRouteEmail" -> {
                    fragment.viewModel.navigateToProfileEmail()
                }
                "profileRoutePhone" -> {
                    fragment.viewModel.navigateToPhone()
                }
                else -> {
                    Timber.e("ProfileRoute not supported for deep routing: ${fragment.profileRoute}")
                    // With no supported route there is no screen to open, so the error is logged
                    // and the activity closes.
                    fragment.requireActivity().finish()
                }
            }
        } else if (event is ProfileLandingNavigationEvent.EditProfileEmail) {
            fragment.findNavController()
                .navigate(
                    ProfileRoutingFragmentDirections.profileRoutingFragmentToProfileEmailFragment(
                        email = event.email,
                        customerId = event.customerId
                    )
                )
        } else if (event is ProfileLandingNavigationEvent.EditProfilePhone) {
            // All four values are copied from the event unchanged. Any of the phones may be
            // whatever the event holds.
            fragment.findNavController()
                .navigate(
                    ProfileRoutingFragmentDirections.profileRoutingFragmentToProfilePhoneFragment(
                        customerId = event.customerId,
                        homePhone = event.homePhone,
                        mobilePhone = event.mobilePhone,
                        businessPhone = event.businessPhone
                    )
                )
        } else {
            // Every event type not handled above ends the activity.
            fragment.requireActivity().finish()
        }
    }
}
