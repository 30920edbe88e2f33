/*
 * Shows a dialog-styled screen that asks for an SMS PIN and sends the typed code to the view model
 * for validation. Cancel dismisses it, and save passes the input text on. While the view is at
 * least started, it collects the view model's UI state and its events, and hands this fragment to
 * both collectors.
 */
package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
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

    val binding by viewBinding(FragmentProfilePhoneSmsValidationBinding::bind)
    val viewModel: ProfilePhoneSmsValidationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog is built with the framework's alert style, which applies when the fragment is
     * shown as a dialog.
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
                // If editText is null, the safe call yields null and toString() passes the text
                // "null".
                setOnClickListener { viewModel.validateSmsCode(binding.pinInput.editText?.text.toString()) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no updates are handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own launch because collect suspends until its flow ends,
                // which would otherwise block the second collector.
                launch { viewModel.uiState.collect(TaggedFlowCollector(this@ProfilePhoneSmsValidationFragment, 28)) }
                launch { viewModel.event.collect(ProfilePhoneSmsValidationEventCollector(this@ProfilePhoneSmsValidationFragment)) }
            }
        }
    }
}
