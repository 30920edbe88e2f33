/*
 * Turns each event from the address screen's view model into an action on the owning
 * ProfileAddressFragment. A successful update hands the new addresses back through a fragment
 * result and leaves the screen. A failure shows the problems in an error dialog and keeps the user
 * on the form. The other two events move forward, one to the validation screen with the
 * alternative addresses wrapped in AlternativeCustomerAddresses, the other to the other-address
 * screen.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.data.models.AlternativeCustomerAddresses
import com.norledex.profile.ui.viewmodel.ProfileAddressEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileAddressEventCollector(val fragment: ProfileAddressFragment): FlowCollector<ProfileAddressEvent> {

    override suspend fun emit(event: ProfileAddressEvent) {
        // For Updated, "addressUpdatedKey" is both the request key and the Bundle key, so a
        // listener can read the value with the key it is called with. The result is set before
        // popBackStack, so it is already stored when the earlier screen is active again.
        when (event) {
            is ProfileAddressEvent.Updated -> {
                // Send data back to calling fragment.
                fragment.setFragmentResult(
                    "addressUpdatedKey",
                    bundleOf(
                        "addressUpdatedKey" to event.addresses,
                    ),
                )
                // Return to calling screen.
                fragment.findNavController().popBackStack()
            }
            is ProfileAddressEvent.UpdateFailed -> {
                // The problems are converted with asLegacyProblems before being shown through this
                // fragment's child fragment manager; no navigation happens here.
                event.problems.asLegacyProblems().let { problems ->
                    ProblemsErrorDialogFragment.show(problems, fragment.childFragmentManager)
                }
            }
            is ProfileAddressEvent.AddressValidationRequired -> {
                //addresses entered by the user did not validate
                // Navigate to address validation:
                fragment.findNavController().navigate(
                    ProfileAddressFragmentDirections.profileAddressFragmentToProfileAddressValidationFragment(
                        AlternativeCustomerAddresses(customerAddresses = event.alternativeAddresses),
                        false,
                    ),
                )
            }
            is ProfileAddressEvent.OtherAddressRequired -> {
                // The event's customerUpdateAddresses is passed on unchanged as the only argument
                // of the next screen.
                fragment.findNavController().navigate(
                    ProfileAddressFragmentDirections.profileAddressFragmentToProfileOtherAddressFragment(event.customerUpdateAddresses),
                )
            }
        }
    }

}
