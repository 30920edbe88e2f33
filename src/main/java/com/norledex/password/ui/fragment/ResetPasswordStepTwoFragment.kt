/*
 * Runs the second step of the password screen for both the reset and the change flow. It wires
 * three password fields and two buttons to ResetPasswordStepTwoViewModel, then redraws the screen
 * from each state the view model emits on uiState. Text watchers and a focus listener send every
 * edit to the view model. The collector then maps the resulting state onto the criteria rows, the
 * strength label, the field errors, the banner, navigation and the error dialog.
 * changePasswordFlow picks the title, whether the current-password field shows, the submit label
 * and which analytics event is sent.
 */
package com.norledex.password.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.setStartErrorTextIcon
import com.norledex.android.mobi.banking.extensions.setStartHelperTextIcon
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.extensions.withAdditionalPasswordToggleIcon
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.extensions.loopAnimation
import com.norledex.password.R
import com.norledex.password.databinding.FragmentResetPasswordStepTwoBinding
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.delegates.NonNullExtraDefaultDelegate
import com.norledex.tools.ui.viewBinding
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A fragment group that represent step 2 for reset password
 */
@Suppress("MagicNumber")
@AndroidEntryPoint
class ResetPasswordStepTwoFragment : Hilt_ResetPasswordStepTwoFragment(R.layout.fragment_reset_password_step_two) {

    /**
     * Binds the layout passed to the superclass constructor; every view access in this class goes
     * through this property.
     */
    val binding: FragmentResetPasswordStepTwoBinding by viewBinding(FragmentResetPasswordStepTwoBinding::bind)

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its uiState survive a
     * configuration change.
     */
    val viewModel: ResetPasswordStepTwoViewModel by viewModels()

    /**
     * Injected by Hilt; used only on the way to the confirmation screen, where it receives the
     * typed new password.
     */
    @Inject
    lateinit var autoLoginManager: AutoLoginManager

    /**
     * Called once per fresh creation to record which flow's screen was opened.
     */
    @Inject
    lateinit var passwordTrackingAnalytics: PasswordAnalyticsTracking

    /**
     * Read under the key argChangePasswordFlow with false as the given default; true selects the
     * change flow and false the reset flow.
     */
    internal val changePasswordFlow: Boolean by NonNullExtraDefaultDelegate("argChangePasswordFlow", false)

    /**
     * Shows helperText in exactly one slot of the field. With error = true it goes into the error
     * line and the helper line is cleared; otherwise it goes into the helper line and the error is
     * cleared. For example, error = true with "Too short" shows "Too short" as the error and
     * leaves no helper text. A null errorTextColor keeps the helper color already set.
     */
    private fun setupEditText(
        editText: TextInputLayout,
        error: Boolean,
        helperText: String?,
        @ColorRes errorTextColor: Int?,
        @DrawableRes drawableRes: Int?,
    ) {
        if (error) {
            editText.error = helperText
            editText.helperText = null
            editText.setStartErrorTextIcon(drawableRes)
        } else {
            editText.helperText = helperText
            editText.setStartHelperTextIcon(drawableRes)
            editText.error = null
        }
        // The color applies to the helper text in both branches, so one set during an error state
        // stays for the next helper text shown.
        errorTextColor?.let {
            editText.setHelperTextColor(resources.getColorStateList(it, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press pops this destination. Because the callback is tied to viewLifecycleOwner, it
        // is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        binding.apply {
            setupToolbar(
                toolbar,
                navigationType = MastheadNavigationType.BACK,
            )
            setupGenericToolbarMenu(
                R.menu.menu_masthead_smart_search,
                toolbar.menu,
                requireActivity().menuInflater,
            )

            navigationTitle.text = if (changePasswordFlow) {
                getString(R.string.password_change_title)
            } else {
                getString(R.string.password_step_two_title)
            }

            // In the reset flow the field is hidden, so its watcher below gets no user input.
            currentPassword.isVisible = changePasswordFlow
            currentPassword.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including deletion down to an empty field, triggers a new
                    // validation of the current password.
                    viewModel.validateCurrentPassword(s.toString())
                }
            })
            currentPassword.withAdditionalPasswordToggleIcon()

            // Any focus change on the new password clears its helper text, whether focus is gained
            // or lost. The next state emission may set it again. The password rules show only
            // while the field has focus.
            newPassword.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                binding.newPassword.helperText = null
                viewModel.updatePasswordCriteriaBlockVisibility(hasFocus)
            }
            newPassword.withAdditionalPasswordToggleIcon()
            // Compares the re-entered text with whatever the new-password field holds at that
            // moment. Only edits to the re-entry field start this comparison; edits to the new
            // password go only to validatePassword.
            reEnterNewPassword.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateReEnterPassword(newPassword.editText?.text.toString(), s.toString())
                }
            })

            reEnterNewPassword.withAdditionalPasswordToggleIcon()
            newPassword.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Drives the criteria rows and the strength indicator through the next state
                    // emission.
                    viewModel.validatePassword(s.toString())
                }
            })
            passwordStrengthInfo.setOnClickListener {
                findNavController().navigate(
                    ResetPasswordStepTwoFragmentDirections
                        .resetPasswordStepTwoFragmentToPasswordStrengthInfoFragment(),
                )
            }

            // Cancel opens the cancel-confirmation destination instead of leaving the screen
            // directly.
            buttons.negativeAction.apply {
                setText(R.string.password_change_action_cancel)
                setOnClickListener {
                    findNavController().navigate(
                        ResetPasswordStepTwoFragmentDirections
                            .resetPasswordStepTwoFragmentToCancelResetPasswordFragment(),
                    )
                }
            }
            buttons.positiveAction.apply {
                // The change flow saves in one step, so its label is Save; the reset flow shows
                // Next.
                setText(if (changePasswordFlow) {
                    getString(R.string.password_change_save_button)
                } else {
                    getString(R.string.password_change_next_button)
                })
                // Submits the entered passwords from the bound input fields
                setOnClickListener {
                    // The current password is sent only in the change flow; the reset flow hides
                    // its field and sends none.
                    viewModel.updatePassword(
                        currentPassword.editText?.text.toString().takeIf { changePasswordFlow },
                        newPassword.editText?.text.toString(),
                        reEnterNewPassword.editText?.text.toString(),
                    )
                }
            }
        }
        // Requested before collection starts, and again on each view creation, including after
        // rotation.
        viewModel.fetchInlineErrors()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // to that state. collectLatest drops an unfinished render when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    binding.loadingView.loader.loopAnimation(uiState.loading)
                    binding.loadingView.loaderContainer.isVisible = uiState.loading
                    binding.apply {
                        passwordValidationContainer.isVisible = uiState.validationPasswordUiVisibility
                        // Each criterion row takes its title from an inline error text and its
                        // icon and content description from the same check state, so spoken
                        // feedback matches the icon.
                        passwordValidationLength.title = uiState.lengthCheckInlineError
                        passwordValidationLength.setActionIcon(uiState.lengthCheckState.drawableRes)
                        passwordValidationLength.contentDescription =
                            getString(uiState.lengthCheckState.contentDescription)
                        passwordValidationUppercaseLetter.title = uiState.upperCaseInlineError
                        passwordValidationUppercaseLetter.setActionIcon(uiState.upperCaseCheckState.drawableRes)
                        passwordValidationUppercaseLetter.contentDescription =
                            getString(uiState.upperCaseCheckState.contentDescription)
                        passwordValidationLowercaseLetter.title = uiState.lowerCaseInlineError
                        passwordValidationLowercaseLetter.setActionIcon(
                            uiState.lowerCaseCheckState.drawableRes)
                        passwordValidationLowercaseLetter.contentDescription =
                            getString(uiState.lowerCaseCheckState.contentDescription)
                        passwordValidationSpecialCharOrSymbol.title = uiState.specialCharOrSymbolInlineError
                        passwordValidationSpecialCharOrSymbol.setActionIcon(
                            uiState.specialCharOrSymbolState.drawableRes)
                        passwordValidationSpecialCharOrSymbol.contentDescription =
                            getString(uiState.specialCharOrSymbolState.contentDescription)
                        // The strength label and its color come from one updatePasswordStrength
                        // value, so they always change together.
                        passwordStrengthIndicator.text = getString(uiState.updatePasswordStrength.content)
                        passwordStrengthIndicator.setTextColor(
                            resources.getColor(uiState.updatePasswordStrength.color, null),
                        )
                        // The error line for the current password is enabled only when a drawable
                        // is supplied; with a message but a null drawable, the error area is
                        // turned off.
                        currentPassword.error = uiState.currentPasswordHelperText
                        currentPassword.setStartErrorTextIcon(uiState.currentPasswordTextDrawableRes)
                        currentPassword.isErrorEnabled = uiState.currentPasswordTextDrawableRes != null
                        setupEditText(
                            editText = newPassword,
                            error = uiState.newPasswordError,
                            helperText = uiState.newPasswordHelperText,
                            drawableRes = uiState.newPasswordHelperTextDrawableRes,
                            errorTextColor = uiState.newPasswordHelperTextColor,
                        )
                        setupEditText(
                            editText = reEnterNewPassword,
                            error = uiState.reEnterPasswordError,
                            helperText = uiState.reEnterPasswordHelperText,
                            drawableRes = uiState.reEnterPasswordHelperTextDrawableRes,
                            errorTextColor = uiState.reEnterPasswordHelperTextColor,
                        )
                        // The banner shows only when the flag is set and the text differs from
                        // StringResource.EMPTY; the text is assigned even while the banner is
                        // hidden.
                        errorBanner.isVisible =
                            uiState.errorBannerVisible && uiState.errorBannerText != StringResource.EMPTY
                        errorBanner.text = getString(uiState.errorBannerText)
                    }
                    // Step 2 means the password was accepted. The step is consumed on the view
                    // model first, then the new password text goes to autoLoginManager before
                    // moving to the confirmation screen.
                    if (uiState.navigateStep == 2) {
                        viewModel.consumeNavigationStep()
                        autoLoginManager.setImportantInfo(binding.newPassword.editText?.text.toString())
                        findNavController().navigate(
                            ResetPasswordStepTwoFragmentDirections
                                .resetPasswordStepTwoFragmentToResetPasswordConfirmationFragment(),
                        )
                    }
                    // Problems are consumed on the view model and then shown as a dialog in
                    // childFragmentManager.
                    uiState.problems?.let {
                        viewModel.consumeProblems()
                        ProblemsErrorDialogFragment.show(
                            it.asLegacyProblems(),
                            childFragmentManager,
                        )
                    }
                }
            }
        }
        // A restored state is skipped, so rotation or process restore does not log the screen view
        // again.
        if (savedInstanceState == null) {
            if (changePasswordFlow) {
                passwordTrackingAnalytics.trackPasswordChangeDetailsState()
            } else {
                passwordTrackingAnalytics.trackPasswordResetCreatePasswordState()
            }
        }
    }
}
