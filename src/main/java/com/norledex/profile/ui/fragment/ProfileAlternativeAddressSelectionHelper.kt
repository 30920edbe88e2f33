package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.models.AlternativeCustomerAddresses

/**
 * Keeps the address the user picked among the alternatives, the first one until another is
 * chosen, and hands it back to the screen that asked for the validation.
 */
internal class ProfileAlternativeAddressSelectionHelper(
    private val alternativeAddresses: AlternativeCustomerAddresses
) {
    private var selectedIndex = 0

    fun selectionChanged(position: Int) {
        selectedIndex = position
    }

    /**
     * The result key tells the two callers apart, and the same string is the bundle key; the
     * result is set before popping, so the previous screen receives the chosen address.
     */
    fun submitResult(fragment: Fragment, useOtherAddress: Boolean) {
        val customerAddress = alternativeAddresses.customerAddresses[selectedIndex]
        val resultKey = if (useOtherAddress) {
            ProfileAddressValidationFragment.otherAddressValidationKey
        } else {
            ProfileAddressValidationFragment.addressValidationKey
        }
        fragment.setFragmentResult(resultKey, bundleOf(resultKey to customerAddress))
        fragment.profileAnalyticsTracking.trackUserProfileAlternateAddressState()
        fragment.findNavController().popBackStack()
    }
}
