/*
 * Renders each emitted settings UI state into the enrollment status screen. It copies the state's
 * description, disclaimer and switch texts onto the fragment's binding, then ties the switch's
 * checked state to the view model's opt-in LiveData and installs a touch listener built from the
 * same state. The observe call is repeated on every emission, with the view lifecycle as owner,
 * and is skipped when optInStatusLiveData is null.
 */
package com.norledex.app.modules.welvilia.fragments

import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel.MicroMobileUiState
import kotlinx.coroutines.flow.FlowCollector

class EnrollmentStatusCollector(
    private val fragment: WelviLiaEnrollmentStatusFragment
) : FlowCollector<MicroMobileUiState> {

    override suspend fun emit(value: MicroMobileUiState) {
        val state = value

        fragment.contentBinding.welviLiaEnrollmentStatusDescription.setText(state.welviLiaEnrollmentStatusDescription)
        fragment.contentBinding.welviLiaEnrollmentStatusDisclaimer.setText(state.welviLiaEnrollmentStatusDisclaimer)
        fragment.contentBinding.welviLiaEnrollmentStatusSwitch.setText(state.welviLiaEnrollmentStatusSwitch)

        val switch = fragment.contentBinding.welviLiaEnrollmentStatusSwitch

        fragment.viewModel.optInStatusLiveData?.observe(fragment.viewLifecycleOwner, switch::setChecked)
        switch.setOnTouchListener(WelviLiaToggleTouchListener(switch, fragment, state))
    }
}
