/*
 * Shows a push-registration prompt as a dialog and connects it to its view model: the cancel
 * button and the back callback both go through handleCancelled, and the view model's UI state and
 * events are collected while the view exists. Cancelling records the prompt as seen before
 * leaving, so the record happens whichever cancel path the user takes. Only the confirm button's
 * label is set here.
 */
package com.norledex.otvc.verification.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.otvc.R
import com.norledex.otvc.databinding.FragmentOtvcIdentityVerificationRegisterPushBinding
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OtvcVerificationRegisterPushFragment :
    Hilt_OtvcVerificationRegisterPushFragment(R.layout.fragment_otvc_identity_verification_register_push),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    val binding by viewBinding(FragmentOtvcIdentityVerificationRegisterPushBinding::bind)

    val viewModel by viewModels<OtvcVerificationRegisterPushViewModel>()
    val args by navArgs<OtvcVerificationRegisterPushFragmentArgs>()

    @Inject
    lateinit var validationSessionStore: ValidationSessionStore

    /**
     * The dialog comes from the delegated PageToDialogFragmentBehaviour, built with the fragment's
     * context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = createDialogWithBehaviour(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-cancelable dialog can't be dismissed by a cancel gesture, which would skip the
        // seen flag.
        setCancelable(false)
        // Passing this as the owner ties the callback to the fragment's lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.handleCancelled()
        }

        binding.buttons.positiveAction.apply {
            setText(R.string.otvc_register_push_confirm_action)
        }
        binding.buttons.negativeAction.apply {
            setText(R.string.otvc_register_push_cancel_action)
            setOnClickListener {
                viewModel.handleCancelled()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps both collectors running even while the view is stopped, and cancels
            // them when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.uiState.collect(TaggedFlowCollector(this@OtvcVerificationRegisterPushFragment, 22))
                }

                // Events are collected in their own coroutine, so a slow state collector does not
                // hold them up.
                launch {
                    viewModel.event.collect(OtvcRegisterPushEventCollector(this@OtvcVerificationRegisterPushFragment))
                }
            }
        }
    }

    /**
     * Declining registration still marks the prompt as seen, then leaves this screen.
     */
    private fun OtvcVerificationRegisterPushViewModel.handleCancelled() {
        setSeenRegisterForPush()
        findNavController().popBackStack()
    }

}
