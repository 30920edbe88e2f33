/*
 * Turns each verification event from the view model into a UI effect on the identity verification
 * fragment: success finishes the activity, a sent code schedules a scroll, push registration
 * navigates onward, and errors or a resend open dialogs. The collector keeps no state of its own.
 * At each event it reads the fragment's arguments, binding, validation store and child fragment
 * manager, plus the radio group's selection, so all of these must be usable whenever an event
 * arrives.
 */
package com.norledex.otvc.verification.ui.fragment

import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.verification.data.model.OtvcCompletionEvent
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationEvent
import com.norledex.otvc.verification.utils.GenericRadioGroup
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal class OtvcIdentityVerificationEventCollector(
    private val fragment: OtvcIdentityVerificationFragment,
    private val radioGroup: GenericRadioGroup
) :
    FlowCollector<OtvcIdentityVerificationEvent> {
    override suspend fun emit(value: OtvcIdentityVerificationEvent) {
        when (value) {
            is OtvcIdentityVerificationEvent.OtvcValidated -> {
                // The radio group's selected index is used directly as a position in
                // deliveryChannels, so it must lie within that list. The chosen channel's name,
                // lowercased, becomes the analytics label.
                val selectedChannel =
                    fragment.args.otvcData.deliveryChannels[radioGroup.selectedIndex]
                otvcAnalytics.trackOTVCSuccessInjection(selectedChannel.channel.name.lowercase())
                // The continuation is marked Validated and OtvcCompletionEvent(true) is posted
                // before finish(), so listeners get the result while this fragment's activity is
                // still live; requireActivity() throws if the fragment is not attached.
                fragment.validationSessionStore.completeContinuation(
                    fragment.args.continuationId,
                    ValidationState.Validated
                )
                EventBus.getDefault().post(OtvcCompletionEvent(true))
                fragment.requireActivity().finish()
            }

            is OtvcIdentityVerificationEvent.OtvcCodeSent -> {
                // The scroll is queued on the scroll view and runs 500 ms later, not inside this
                // call.
                fragment.binding.scrollView.postDelayed({
                    fragment.scrollToVerificationCode()
                }, 500L)
            }

            is OtvcIdentityVerificationEvent.OtvcValidatedRegisterForPush -> {
                fragment.findNavController().navigate(
                    OtvcIdentityVerificationFragmentDirections.toOtvcIdentityVerificationRegisterPushFragment(
                        fragment.args.continuationId,
                        deviceRegistrationStatus = value.status
                    )
                )
            }

            is OtvcIdentityVerificationEvent.Error -> {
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
