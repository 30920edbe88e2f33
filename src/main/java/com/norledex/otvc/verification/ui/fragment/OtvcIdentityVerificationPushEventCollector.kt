/*
 * Maps each verification event to a UI effect, as the identity verification collector does, but
 * for the push verification fragment and without a radio group. The channel reported to analytics
 * on success is always the fragment's pushChannel. It keeps no state and reads the fragment's
 * arguments, binding, validation store and child fragment manager at each event.
 */
package com.norledex.otvc.verification.ui.fragment

import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.verification.data.model.OtvcCompletionEvent
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal class OtvcIdentityVerificationPushEventCollector(
    private val fragment: OtvcIdentityVerificationPushFragment
) : FlowCollector<OtvcIdentityVerificationEvent> {
    override suspend fun emit(value: OtvcIdentityVerificationEvent) {
        when (value) {
            is OtvcIdentityVerificationEvent.OtvcValidated -> {
                otvcAnalytics.trackOTVCSuccessInjection(fragment.pushChannel.channel.name.lowercase())
                // The continuation is marked Validated and OtvcCompletionEvent(true) is posted
                // before finish(), while the fragment is still attached; requireActivity() throws
                // otherwise.
                fragment.validationSessionStore.completeContinuation(
                    fragment.args.continuationId,
                    ValidationState.Validated
                )
                EventBus.getDefault().post(OtvcCompletionEvent(true))
                fragment.requireActivity().finish()
            }

            is OtvcIdentityVerificationEvent.OtvcCodeSent -> {
                fragment.binding.scrollView.postDelayed({
                    fragment.scrollToVerificationCode()
                }, 500L)
            }

            is OtvcIdentityVerificationEvent.OtvcValidatedRegisterForPush -> {
                // Navigation uses the push fragment's own directions, so the action must exist
                // from this destination in the navigation graph. The continuation id and the
                // reported registration status are carried along.
                fragment.findNavController().navigate(
                    OtvcIdentityVerificationPushFragmentDirections
                        .pushFragmentToOtvcIdentityVerificationRegisterPushFragment(
                        fragment.args.continuationId,
                        deviceRegistrationStatus = value.status
                    )
                )
            }

            is OtvcIdentityVerificationEvent.Error -> {
                // Problems are converted to the legacy form before the shared error dialog is
                // shown in this fragment's child fragment manager.
                ProblemsErrorDialogFragment.show(
                    value.problems.asLegacyProblems(),
                    fragment.childFragmentManager
                )
            }

            is OtvcIdentityVerificationEvent.OtvcResent -> {
                OtvcIdentityVerificationResentFragment.show(fragment.childFragmentManager)
            }

            is OtvcIdentityVerificationEvent.CallUsError -> {
                OtvcIdentityCallUsFragment.show(value.problem, fragment.childFragmentManager)
            }
        }
    }
}
