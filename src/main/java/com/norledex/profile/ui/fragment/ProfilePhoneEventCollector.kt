/*
 * Maps phone update events to screen actions. Success returns the updated phones to the landing
 * screen, a plain failure shows an error dialog, and a failure that needs SMS validation opens the
 * SMS validation screen.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.R
import com.norledex.profile.ui.viewmodel.ProfilePhoneEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfilePhoneEventCollector(private val fragment: ProfilePhoneFragment) : FlowCollector<ProfilePhoneEvent> {
    override suspend fun emit(value: ProfilePhoneEvent) {
        when (value) {
            is ProfilePhoneEvent.Updated -> {
                fragment.setFragmentResult("phoneUpdatedResultKey", bundleOf("phoneUpdatedResultKey" to value.phones))
                // The pop back to the landing fragment is not inclusive, so the landing fragment
                // stays on top while the phone screen and anything above it are removed.
                fragment.findNavController().popBackStack(R.id.profileLandingFragment, false)
            }
            is ProfilePhoneEvent.UpdateFailed -> ProblemsErrorDialogFragment.show(value.problems.asLegacyProblems(), fragment.childFragmentManager)
            ProfilePhoneEvent.UpdateFailedSmsValidationRequired -> fragment.findNavController().navigate(ProfilePhoneFragmentDirections.profilePhoneFragmentToProfilePhoneSmsValidationFragment())
        }
    }
}
