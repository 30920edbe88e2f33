/*
 * Reacts to each register-push view model event on the owning fragment. An Error event is turned
 * into legacy problems and shown in a dialog on the fragment's child fragment manager. A
 * Registered event logs one of two analytics confirmations, shows a long toast and then goes back.
 * The fragment must be attached, because requireContext and requireActivity throw otherwise.
 */
package com.norledex.otvc.verification.ui.fragment

import android.widget.Toast
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle events from the OtvcVerificationRegisterPush viewModel
 */
internal class OtvcRegisterPushEventCollector(private val fragment: OtvcVerificationRegisterPushFragment) :
    FlowCollector<OtvcVerificationRegisterPushEvent> {
    override suspend fun emit(value: OtvcVerificationRegisterPushEvent) {
        when (value) {
            is OtvcVerificationRegisterPushEvent.Error -> {
                val problems = value.problems.asLegacyProblems()
                val fragmentManager = fragment.childFragmentManager
                ProblemsErrorDialogFragment.show(problems, fragmentManager)
            }
            is OtvcVerificationRegisterPushEvent.Registered -> {

                // replacedDevice picks the confirmation that is tracked: true logs the
                // replace-device confirmation and false logs the enroll-device one.
                if (value.replacedDevice) {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceConfirmation()
                } else {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceConfirmationState()
                }

                Toast.makeText(
                    fragment.requireContext(),
                    R.string.otvc_register_push_nickname_securityhub_toast_registered,
                    Toast.LENGTH_LONG
                ).show()

                // Leaves the screen through the activity's back handling only after analytics and
                // the toast have run, so both still happen for a confirmed registration.
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
