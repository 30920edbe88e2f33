package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.profile.R
import com.norledex.profile.databinding.FragmentProfilePhoneSmsValidationBinding
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfilePhoneSmsValidationFragment : Hilt_ProfilePhoneSmsValidationFragment(R.layout.fragment_profile_phone_sms_validation) {

    companion object {
        const val profilePhoneSmsValidationResultKey: String = "profilePhoneSmsValidationResultKey"
    }

    private val binding by viewBinding(FragmentProfilePhoneSmsValidationBinding::bind)
    val viewModel: ProfilePhoneSmsValidationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog is built with the framework alert style and not the default dialog theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(
            requireContext(),
            com.norledex.framework.R.style.DialogFragmentBehaviour_Alert
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subheader.descriptionTitle.text = getString(R.string.profile_phone_pin_title)

        binding.buttons.apply {
            negativeAction.apply {
                setText(R.string.profile_edit_cancel_action)
                setOnClickListener { dismiss() }
            }

            positiveAction.apply {
                setText(R.string.profile_edit_save_action)
                setOnClickListener { viewModel.onValidateSmsClicked() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return.
            // Events emitted while stopped are not seen by this collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::onUiStateUpdate) }
                launch { viewModel.event.collect(ProfilePhoneSmsValidationEventCollector()) }
            }
        }
    }

    private suspend fun onUiStateUpdate(uiState: ProfilePhoneSmsValidationUiState) {
        binding.apply {
            // The field is rewritten from state on every emission, so the view model's PIN is the
            // source of truth for the code field.
            code.setText(uiState.pin)
            // Save stays disabled while the PIN is null, empty or whitespace only, so a blank code
            // never reaches validation.
            buttons.positiveAction.isEnabled = !uiState.pin.isNullOrBlank()

            contactGroupView.phoneField.apply {
                value = uiState.phone
                setState(uiState.state)
                // The error text shows only in the ERROR state. Any other state puts back the
                // sign-in and PIN hint.
                message = if (uiState.state == PhoneFieldState.ERROR) {
                    uiState.errorMessage
                } else {
                    getString(R.string.profile_used_for_sign_in_and_pin).asSpannable()
                }
            }

        }
    }

    // Handles one-off dialog events emitted by the view model.
    private inner class ProfilePhoneSmsValidationEventCollector : EventCollector<ProfilePhoneSmsValidationEvent.DialogEvent> {
        override suspend fun onDialogEvent(event: ProfilePhoneSmsValidationEvent.DialogEvent) {
            when (event) {
                ProfilePhoneSmsValidationEvent.DialogEvent.Dismiss -> dismiss()
                ProfilePhoneSmsValidationEvent.DialogEvent.Success -> {
                    // Posts an empty bundle before dismissing, so listeners on this key learn only
                    // that validation succeeded. Dismiss posts nothing, so a cancelled dialog
                    // gives the caller no result.
                    setFragmentResult(profilePhoneSmsValidationResultKey, bundleOf())
                    dismiss()
                }
            }
        }
    }
}
