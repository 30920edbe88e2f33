/*
 * Turns events from the email screen's view model into actions on ProfileEmailFragment. An Updated
 * event returns the new emails through a fragment result and pops back to the previous screen. An
 * UpdateFailed event shows the problems in an error dialog and leaves the user on the screen.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.ui.viewmodel.ProfileEmailEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEmailEventCollector(val fragment: ProfileEmailFragment): FlowCollector<ProfileEmailEvent> {

    override suspend fun emit(event: ProfileEmailEvent) {
        // "emailUpdatedResultKey" is used as both the request key and the Bundle key, and the
        // result is stored before the back stack is popped.
        when (event) {
            is ProfileEmailEvent.Updated -> {
                // Send data back to calling fragment.
                fragment.setFragmentResult(
                    "emailUpdatedResultKey",
                    bundleOf(
                        "emailUpdatedResultKey" to event.emails,
                    ),
                )
                // Return to calling screen.
                fragment.findNavController().popBackStack()
            }
            is ProfileEmailEvent.UpdateFailed -> {
                // The error dialog is attached to this fragment's child fragment manager, so it
                // belongs to the email screen.
                event.problems.asLegacyProblems().let { problems ->
                    ProblemsErrorDialogFragment.show(problems, fragment.childFragmentManager)
                }
            }
        }
    }

}
