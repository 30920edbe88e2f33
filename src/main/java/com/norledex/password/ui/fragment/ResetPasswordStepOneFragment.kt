/*
 * Runs the first screen of the password reset, where the user enters a card number, optional
 * expiry and a phone number and then continues. Field values go straight to ResetPasswordViewModel
 * on Continue, and all results come back through its uiState flow, which drives the loader, the
 * phone label and switch text, navigation to step two and the error dialog. Navigation and
 * problems are one-shot entries that the view model is told to consume as they are handled. A
 * separate ConfigurationViewModel feeds app-configuration results to AppUpgradeHelpers.
 */
package com.norledex.password.ui.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.extensions.loopAnimation
import com.norledex.password.R
import com.norledex.password.databinding.FragmentResetPasswordStepOneBinding
import com.norledex.password.ui.analytics.ResetPasswordFaqAnalyticsTracking
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.textwatchers.FourDigitCardFormattingTextWatcher
import com.norledex.tools.ui.viewBinding
import com.norledex.android.mobi.banking.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordStepOneFragment : Hilt_ResetPasswordStepOneFragment(R.layout.fragment_reset_password_step_one) {

    @Inject
    lateinit var autoLoginManager: AutoLoginManager

    @Inject
    lateinit var passwordTrackingAnalytics: PasswordAnalyticsTracking

    /**
     * Bound to the fragment's view, so it may only be read between onViewCreated and the
     * destruction of that view.
     */
    val binding by viewBinding(FragmentResetPasswordStepOneBinding::bind)
    val viewModel: ResetPasswordViewModel by viewModels()

    val faqAnalyticsTracking: ResetPasswordFaqAnalyticsTracking = ResetPasswordFaqAnalyticsTracking()

    /**
     * The factory lambda runs on first access, which is in onViewCreated, so the activity is
     * attached by then; the cast throws ClassCastException if the registered FetchConfigHelper is
     * not a FetchConfigService.
     */
    internal val configurationViewModelLazy = viewModels<ConfigurationViewModel> {
        ConfigurationViewModelFactory(
            AppUpgradeHelpers.createRepo(requireBankingActivity().requestHelpers.getHelper(FetchConfigHelper::class.java) as FetchConfigService),
            AppUpgradeHelpers.getAppVersion(requireActivity()))
    }
    private val configurationViewModel: ConfigurationViewModel by configurationViewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the user returns to this screen.
        BANKING.getUtilities().autoLoginManager.reset()

        binding.apply {
            setupToolbar(toolbar, navigationType = MastheadNavigationType.DRAWER)

            buttons.apply {
                negativeAction.setText(R.string.password_change_action_cancel)
                negativeAction.setOnClickListener {
                    findNavController().navigate(ResetPasswordStepOneFragmentDirections.resetPasswordStepOneFragmentToAccountsFragment())
                }
                positiveAction.setText(R.string.password_change_action_continue)
                positiveAction.setOnClickListener {
                    // The text is sent as shown, so the card number keeps the single spaces that
                    // the four-digit watcher inserts between blocks, and the phone number keeps
                    // its formatting.
                    viewModel.submitCardDetails(
                        cardNumberEditText.text.toString(),
                        cardExpiryMonthEditText.text.toString(),
                        cardExpiryYearEditText.text.toString(),
                        phoneNumberEditText.text.toString()
                    )
                }
            }

            // A click listener fires only for user taps, and by then isChecked already holds the
            // new position, so the view model gets the state after the toggle.
            internationPhoneSwitch.setOnClickListener {
                viewModel.updateInternationalPhone(internationPhoneSwitch.isChecked)
            }
            cardNumberInput.editText?.addTextChangedListener(FourDigitCardFormattingTextWatcher(blockSeparator = " "))
            phoneNumberInput.editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())

            // The expiry fields, the FAQ link and the switch divider are shown only when the
            // build_variant_cibc boolean resource is true.
            val isCibc = resources.getBoolean(R.bool.build_variant_cibc)
            cardExpiryGroup.isVisible = isCibc
            resetPasswordFaq.isVisible = isCibc
            switchDivider.isVisible = isCibc

            resetPasswordFaq.setOnClickListener(ResetPasswordStepOneClickListener(this@ResetPasswordStepOneFragment, 2))
        }

        // Collection stops when the view drops below STARTED and restarts on return, so the latest
        // state is rendered again, and collectLatest drops work for a state that a newer one
        // replaces.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    binding.apply {
                        loadingView.loader.loopAnimation(state.loading)
                        loadingView.loaderContainer.isVisible = state.loading
                        // The state carries string resource ids; the same hint is the visible
                        // label and the field's accessibility description.
                        phoneNumberTextView.text = getString(state.phoneInputHint)
                        phoneNumberEditText.contentDescription = getString(state.phoneInputHint)
                        internationPhoneSwitch.text = getString(state.switchText)
                    }

                    // The navigation is consumed before navigating, so a state collected again
                    // after a restart does not push step two a second time.
                    if (state.navigateStep == 1) {
                        viewModel.consumeNavigation()
                        findNavController().navigate(ResetPasswordStepOneFragmentDirections.resetPasswordStepOneFragmentToResetPasswordStepTwoFragment())
                    }

                    // Problems are cleared in the same way before the dialog is shown, so a given
                    // error opens only one dialog.
                    if (state.problems != null) {
                        viewModel.consumeProblems()
                        ProblemsErrorDialogFragment.show(state.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }

        // An app configuration that asks for an upgrade, or failed, is shown whenever it changes,
        // scoped to the view lifecycle.
        configurationViewModel.appConfigState.observe(viewLifecycleOwner) { appConfigState ->
            AppUpgradeHelpers.processMessage(requireActivity(), appConfigState, false) {}
        }

        // savedInstanceState is null only on a fresh creation, so the details-state event is not
        // tracked again when the fragment is restored from saved state, such as after a
        // configuration change.
        if (savedInstanceState == null) {
            passwordTrackingAnalytics.trackPasswordResetDetailsState()
        }
    }
}
