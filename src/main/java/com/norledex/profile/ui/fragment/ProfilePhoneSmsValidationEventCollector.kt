/*
 * Handles SMS validation results on the validation dialog. Success reports true to the caller
 * through a fragment result and closes the dialog, while failure shows an error dialog and leaves
 * the validation dialog open.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfilePhoneSmsValidationEventCollector(private val fragment: ProfilePhoneSmsValidationFragment) :
    FlowCollector<ProfilePhoneSmsValidationEvent> {
    override suspend fun emit(value: ProfilePhoneSmsValidationEvent) {
        when (value) {
            ProfilePhoneSmsValidationEvent.Validated -> {
                // The result is set before dismissing so that the caller's listener under this key
                // still receives true.
                fragment.setFragmentResult(
                    requestKey = "profilePhoneSmsValidationResultKey",
                    result = bundleOf("profilePhoneSmsValidationResultKey" to true)
                )
                fragment.dismiss()
            }

            is ProfilePhoneSmsValidationEvent.Failed -> ProblemsErrorDialogFragment.show(
                value.problems.asLegacyProblems(),
                fragment.childFragmentManager
            )
        }
    }
}
