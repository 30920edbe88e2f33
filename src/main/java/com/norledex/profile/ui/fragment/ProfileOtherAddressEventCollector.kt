/*
 * Turns address events from a flow into actions on the given fragment: it opens address
 * validation, hands the updated addresses back and leaves, or shows an error dialog. The collector
 * keeps no state of its own, and every action goes through the fragment's navigation controller or
 * its fragment managers.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.R
import com.norledex.profile.data.models.AlternativeCustomerAddresses
import com.norledex.profile.ui.viewmodel.ProfileAddressEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileOtherAddressEventCollector(private val fragment: ProfileOtherAddressFragment) :
    FlowCollector<ProfileAddressEvent> {
    /**
     * Each branch maps one event type to one action, and both error dialogs go to the child
     * fragment manager, so this fragment owns them.
     */
    override suspend fun emit(value: ProfileAddressEvent): Unit = with(fragment) {
        when (value) {
            is ProfileAddressEvent.AddressValidationRequired -> findNavController().navigate(
                ProfileAddressFragmentDirections
                    .profileAddressFragmentToProfileAddressValidationFragment(
                        alternativeAddresses = AlternativeCustomerAddresses(
                            value.alternativeAddresses
                        ),
                        otherAddress = true
                    )
            )

            is ProfileAddressEvent.Updated -> {
                // The same string is both the result key and the bundle key, so a listener must
                // read the addresses under that name.
                setFragmentResult(
                    "addressUpdatedKey",
                    bundleOf("addressUpdatedKey" to value.addresses)
                )
                // Passing true pops inclusively, so the profileAddressFragment destination itself
                // leaves the back stack along with everything above it.
                findNavController().popBackStack(R.id.profileAddressFragment, true)
            }

            is ProfileAddressEvent.UpdateFailed -> ProblemsErrorDialogFragment.show(
                value.problems.asLegacyProblems(),
                childFragmentManager
            )

            is ProfileAddressEvent.OtherAddressRequired -> ProblemsErrorDialogFragment.show(
                Problems.GENERIC_ERROR.asLegacyProblems(),
                childFragmentManager
            )
        }
    }
}
