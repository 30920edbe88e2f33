/*
 * Reacts to occupation update events. A failure shows an error dialog over the occupation screen,
 * while a success hands the new occupation code back through a fragment result and closes the
 * screen.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.ui.viewmodel.ProfileOccupationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileOccupationEventCollector(private val fragment: ProfileOccupationFragment) : FlowCollector<ProfileOccupationEvent> {
    override suspend fun emit(value: ProfileOccupationEvent) {
        when (value) {
            is ProfileOccupationEvent.OccupationUpdateFailed -> ProblemsErrorDialogFragment.show(value.problems.asLegacyProblems(), fragment.childFragmentManager)
            is ProfileOccupationEvent.OccupationUpdated -> {
                // The request key and the bundle key share one string, and the result is set
                // before popping so that the waiting listener receives it.
                fragment.setFragmentResult("occupationUpdatedResultKey", bundleOf("occupationUpdatedResultKey" to value.occupationCode))
                fragment.findNavController().popBackStack()
            }
        }
    }
}
