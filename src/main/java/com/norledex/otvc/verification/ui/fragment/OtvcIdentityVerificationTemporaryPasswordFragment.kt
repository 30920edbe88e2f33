/*
 * Shows a screen where the user enters a temporary password, either as a page or as a dialog
 * through the delegated fragment behaviour. The positive button sends the typed code to the view
 * model. While the view is started, the fragment collects the view model's UI state. An
 * authenticated state completes the navigation-supplied continuation as validated and finishes the
 * activity. A problems state opens an error dialog.
 */
package com.norledex.otvc.verification.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.extensions.loopAnimation
import com.norledex.otvc.R
import com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationTemporaryPasswordBinding
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtvcIdentityVerificationTemporaryPasswordFragment :
    Hilt_OtvcIdentityVerificationTemporaryPasswordFragment(R.layout.fragment_otvc_identify_verification_temporary_password),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour() {

    /**
     * Injected by Hilt before the fragment is used; it is only read when authentication succeeds.
     */
    @Inject
    lateinit var validationSessionStore: ValidationSessionStore

    val binding by viewBinding(FragmentOtvcIdentifyVerificationTemporaryPasswordBinding::bind)

    val viewModel: OtvcIdentityVerificationTemporaryPasswordViewModel by viewModels()

    val args: OtvcIdentityVerificationTemporaryPasswordFragmentArgs by navArgs()

    /**
     * Dialog construction is left to the delegated behaviour, so the same fragment can be shown as
     * a page or as a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar binding is nullable, so the toolbar is set up only in layouts that include
        // one.
        binding.appbar?.let { appbar ->
            setupToolbar(appbar.toolbar, navigationType = MastheadNavigationType.BACK)
        }
        // The string resource holds HTML markup, which is parsed in legacy mode with no image
        // getter or tag handler.
        binding.content.message.text = HtmlCompat.fromHtml(
            getString(R.string.otvc_forgot_password_description_small_business_identity_verification),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )
        binding.buttons.positiveAction.setOnClickListener {
            // The whole current input text is passed to the view model, which reports back only
            // through uiState.
            viewModel.authenticateWithTemporaryPassword(binding.content.verificationCodeInput.editText?.text.toString())
        }
        binding.buttons.positiveAction.setText(R.string.otvc_validation_button_positive_next)
        binding.buttons.negativeAction.setOnClickListener {
            // Cancel finishes the activity and does not touch the validation session store.
            requireActivity().finish()
        }
        binding.buttons.negativeAction.setText(R.string.otvc_validation_button_negative_cancel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so the UI is not updated while hidden.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    //Loading
                    binding.loadingView.loader.loopAnimation(uiState.loading)
                    binding.loadingView.loaderContainer.isVisible = uiState.loading
                    //Event - authenticated
                    if (uiState.authenticated) {
                        // The event is consumed before acting on it, so a state that is delivered
                        // again after collection restarts does not complete or finish twice.
                        viewModel.consumeAuthenticated()
                        // The continuation id comes from the navigation arguments.
                        validationSessionStore.completeContinuation(args.continuationId, ValidationState.Validated)
                        requireActivity().finish()
                    }
                    //Event - problems
                    uiState.problems?.let { problems ->
                        viewModel.consumeProblems()
                        // Problems are converted to the legacy form and shown as a child dialog,
                        // so the error UI stays tied to this fragment.
                        ProblemsErrorDialogFragment.show(
                            problems.asLegacyProblems(),
                            childFragmentManager
                        )
                    }
                }
            }
        }
    }
}
