/*
 * Shows an editable email field for a customer profile and saves it through a view model built
 * with the injected repository and the customer id from the navigation arguments. Save sends the
 * field's text to the view model, while cancel pops the back stack. Dismissing the dialog form
 * posts an empty result under the email-updated key. The field's text is kept in saved state
 * across recreation. While the view is started, the view model's UI state and events are collected
 * into collectors that are given this fragment.
 */
package com.norledex.profile.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.profile.R
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.databinding.FragmentProfileEmailBinding
import com.norledex.profile.ui.extension.restoreStateOrDefault
import com.norledex.profile.ui.extension.storeState
import com.norledex.profile.ui.viewmodel.ProfileEmailViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileEmailFragment : Hilt_ProfileEmailFragment(R.layout.fragment_profile_email),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    val navArgs = navArgs<ProfileEmailFragmentArgs>()

    // The view model is built from the injected repository
    private val viewModel: ProfileEmailViewModel by viewModels {
        // The factory lambda runs only when viewModel is first read, after Hilt has injected
        // repository, and navArgs.value reads the fragment's arguments at that point.
        viewModelFactory { initializer { ProfileEmailViewModel(repository, navArgs.value.customerId) } }
    }

    val binding by viewBinding(FragmentProfileEmailBinding::bind)

    @Inject
    lateinit var repository: ProfileRepository

    companion object {
        /**
         * The same key is used to write the input's text in onSaveInstanceState and to read it
         * back in onViewCreated.
         */
        const val emailStateKey = "emailStateKey"
        /**
         * The bundle sent under this key is always empty, so only the result's arrival carries
         * meaning.
         */
        const val emailUpdatedResultKey = "emailUpdatedResultKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called on each onCreate, including recreation after a configuration change.
        profileAnalyticsTracking.trackUserProfileEditEmailState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether the user saved or cancelled.
        setFragmentResult(emailUpdatedResultKey, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.content.input.storeState(outState, emailStateKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // toolbar is nullable in the binding, so toolbar and menu setup are skipped for
            // layouts without one.
            toolbar?.let {
                setupToolbar(it, navigationType = MastheadNavigationType.BACK)
                setupGenericToolbarMenu(
                    R.menu.menu_masthead_actionbar,
                    it.menu,
                    requireActivity().menuInflater
                )
            }

            // Receives the saved bundle, the key and navArgs' email, so a first open with no saved
            // state has the passed email available as the default.
            content.input.restoreStateOrDefault(
                savedInstanceState,
                emailStateKey,
                navArgs.value.email
            )

            buttons.positiveAction.setText(R.string.profile_edit_save_action)
            // The text is passed as typed, with no trimming or checks in this fragment.
            buttons.positiveAction.setOnClickListener { viewModel.updateEmail(content.input.editText?.text.toString()) }
            buttons.negativeAction.setText(R.string.profile_edit_cancel_action)
            buttons.negativeAction.setOnClickListener { findNavController().popBackStack() }

            viewLifecycleOwner.lifecycleScope.launch {
                // Both collectors are cancelled when the view falls below STARTED and are
                // relaunched when it returns, so nothing is collected while stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { viewModel.uiState.collect(TaggedFlowCollector(this@ProfileEmailFragment, 24)) }

                    launch {
                        viewModel.event.collect(ProfileEmailEventCollector(this@ProfileEmailFragment))
                    }
                }
            }
        }
    }

}
