/*
 * Drives the second password step: it loads localized inline messages, checks the current, new and
 * re-entered passwords as the user types, and submits the change through the repository. All
 * screen state lives in one MutableStateFlow of UiState, and each public method that changes it
 * launches a coroutine on dispatcherProvider.default and copies the latest value.
 * fetchInlineErrors must succeed before most validation runs, because the validators read
 * passwordInlineErrors and their entry points return early while it is unset. updatePassword runs
 * all three validators, shows a banner with the failure count or calls the repository, and on
 * success sets navigateStep to 2. The UI clears navigateStep and problems through the consume
 * methods once it has handled them.
 */
package com.norledex.password.ui.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.password.R
import com.norledex.password.data.ResetPasswordRepository
import com.norledex.password.data.model.ChangePassword
import com.norledex.password.data.model.PasswordErrorsList
import com.norledex.password.data.model.PasswordInlineErrors
import com.norledex.password.ui.tools.PasswordCriteriaState
import com.norledex.password.ui.tools.PasswordRules
import com.norledex.password.ui.tools.PasswordStrengthStatus
import com.norledex.password.ui.tools.PasswordValidatorRuleType
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the constructor parameters. localeProvider is invoked each time a message is
 * localized, so a locale change affects messages built after it but not the criteria texts already
 * stored by fetchInlineErrors.
 */
@HiltViewModel
class ResetPasswordStepTwoViewModel @Inject constructor(
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val repository: ResetPasswordRepository,
    private val remoteContentRepository: RemoteContentRepository,
    val localeProvider: () -> Locale
) : ViewModel() {

    /**
     * Holds the message set from fetchInlineErrors. Until it is assigned, updatePassword,
     * validateReEnterPassword and the non-empty path of validatePassword return without doing
     * anything. validateCurrentPassword has no such check, but it only forwards non-empty text,
     * and the internal check reads this property only for empty text.
     */
    lateinit var passwordInlineErrors: PasswordInlineErrors


    /**
     * One immutable snapshot of the whole screen, replaced with copy on every change. navigateStep
     * starts at 1, becomes 2 after a successful update and becomes null once consumed. A non-null
     * problems value is an error waiting to be shown until consumeProblems clears it.
     */
    data class UiState(
        val navigateStep: Int?,
        val problems: Problems?,
        val loading: Boolean,
        val newPassword: StringResource,
        val reEnterNewPassword: StringResource,
        val validationPasswordUiVisibility: Boolean,
        val currentPasswordHelperText: String?,
        val currentPasswordTextDrawableRes: Int?,
        val lengthCheckInlineError: String?,
        val lengthCheckState: PasswordCriteriaState,
        val upperCaseInlineError: String?,
        val upperCaseCheckState: PasswordCriteriaState,
        val lowerCaseInlineError: String?,
        val lowerCaseCheckState: PasswordCriteriaState,
        val specialCharOrSymbolInlineError: String?,
        val specialCharOrSymbolState: PasswordCriteriaState,
        val updatePasswordStrength: PasswordStrengthStatus,
        val newPasswordHelperText: String?,
        val newPasswordError: Boolean,
        @ColorRes val newPasswordHelperTextColor: Int?,
        @DrawableRes val newPasswordHelperTextDrawableRes: Int?,
        val reEnterPasswordError: Boolean,
        val reEnterPasswordHelperText: String?,
        @ColorRes val reEnterPasswordHelperTextColor: Int?,
        @DrawableRes val reEnterPasswordHelperTextDrawableRes: Int?,
        val errorBannerText: StringResource,
        val errorBannerVisible: Boolean,
    ) {
        companion object {
            /**
             * Initial state: labels set, criteria and strength neutral, no banner, no problems.
             */
            val default = UiState(
                navigateStep = 1,
                problems = null,
                loading = false,
                newPassword = StringResource(R.string.password_step_two_new_password_label),
                reEnterNewPassword = StringResource(R.string.password_step_two_re_enter_new_password_label),
                validationPasswordUiVisibility = false,
                currentPasswordHelperText = null,
                currentPasswordTextDrawableRes = null,
                lengthCheckInlineError = null,
                lengthCheckState = PasswordCriteriaState.DEFAULT,
                upperCaseInlineError = null,
                upperCaseCheckState = PasswordCriteriaState.DEFAULT,
                lowerCaseInlineError = null,
                lowerCaseCheckState = PasswordCriteriaState.DEFAULT,
                specialCharOrSymbolInlineError = null,
                specialCharOrSymbolState = PasswordCriteriaState.DEFAULT,
                updatePasswordStrength = PasswordStrengthStatus.DEFAULT,
                newPasswordHelperText = "",
                newPasswordError = false,
                newPasswordHelperTextColor = null,
                newPasswordHelperTextDrawableRes = null,
                reEnterPasswordError = false,
                reEnterPasswordHelperText = null,
                reEnterPasswordHelperTextColor = null,
                reEnterPasswordHelperTextDrawableRes = null,
                errorBannerText = StringResource.EMPTY,
                errorBannerVisible = false
            )
        }
    }

    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.default)
    /**
     * Read-only view for the UI. Only this class writes through uiStateFlow.
     */
    val uiState: StateFlow<UiState> = uiStateFlow

    /**
     * Evaluates the password rules, the inline-message status and the strength level used by
     * validatePasswordInternal.
     */
    private val passwordRules = PasswordRules()

    /**
     * StateFlow hands its latest value to every new collector, so navigateStep stays set until it
     * is nulled here and could be acted on again.
     */
    fun consumeNavigationStep() {
        viewModelScope.launch(dispatcherProvider.default) {
            uiStateFlow.emit(uiStateFlow.value.copy(navigateStep = null))
        }
    }

    /**
     * Clears the one-shot error for the same reason, once the UI has shown it.
     */
    fun consumeProblems() {
        viewModelScope.launch(dispatcherProvider.default) {
            uiStateFlow.emit(uiStateFlow.value.copy(problems = null))
        }
    }


    /**
     * Loads the inline message set: a remote JSON resource by name, with a bundled raw resource
     * passed as the default. Loading stays true for the whole fetch.
     */
    fun fetchInlineErrors() {
        viewModelScope.launch(dispatcherProvider.default) {
            uiStateFlow.emit(uiStateFlow.value.copy(loading = true))
            val eitherInlineErrors = remoteContentRepository.getResourceOrDefault(
                PasswordErrorsList::class.java,
                "change_reset_password_inline_content.json",
                R.raw.password_inline_content
            )
            when (eitherInlineErrors) {
                is Either.Left<Problems> -> {
                    // On failure, loading is cleared and passwordInlineErrors stays unset, so
                    // validation stays inert until this method is called again and succeeds.
                    uiStateFlow.emit(uiStateFlow.value.copy(problems = eitherInlineErrors.error, loading = false))
                }

                is Either.Right<PasswordErrorsList> -> {
                    // The four criteria texts are localized once, here. The helper texts change
                    // from null to empty strings, which marks the content as loaded.
                    uiStateFlow.emit(
                        uiStateFlow.value.copy(
                            loading = false,
                            currentPasswordHelperText = "",
                            lengthCheckInlineError = eitherInlineErrors.value.inlineContent.length.toLocalized(localeProvider()),
                            upperCaseInlineError = eitherInlineErrors.value.inlineContent.uppercaseLetter.toLocalized(localeProvider()),
                            lowerCaseInlineError = eitherInlineErrors.value.inlineContent.lowercaseLetter.toLocalized(localeProvider()),
                            specialCharOrSymbolInlineError = eitherInlineErrors.value.inlineContent.numberOrSymbol.toLocalized(localeProvider()),
                            newPasswordHelperText = "",
                            reEnterPasswordHelperText = ""
                        )
                    )

                    // Set only after the remote or default content loads successfully. Validation
                    // paths that read this lateinit property are skipped until it is set.
                    passwordInlineErrors = eitherInlineErrors.value.inlineContent
                }
            }
        }
    }

    /**
     * A null currentPassword skips the current-password check and counts as valid, but it is still
     * passed to ChangePassword as null.
     */
    fun updatePassword(
        currentPassword: String?,
        newPassword: String,
        newPasswordReType: String
    ) {
        // Before the messages have loaded, a submit is dropped silently, without setting loading
        // or a banner.
        if (!::passwordInlineErrors.isInitialized) {
            return
        }
        viewModelScope.launch(dispatcherProvider.default) {
            uiStateFlow.emit(uiStateFlow.value.copy(loading = true))
            // Only null counts as valid here. An empty string goes through
            // validateCurrentPasswordInternal, which returns false and shows the empty-field
            // message.
            val validCurrentPassword = currentPassword?.let { validateCurrentPasswordInternal(it) } ?: true
            // All three validators run without short-circuiting, so every field shows its feedback
            // from a single submit.
            val validNewPassword = validatePasswordInternal(newPassword)
            val validReEnterPassword = validateReEnterPasswordInternal(
                newPassword,
                newPasswordReType
            )

            // Counts the failed inputs. Example: current valid, new failing a rule and re-entry
            // mismatched gives [true, false, false], so the count is 2 and 2 is passed as the
            // banner's format argument.
            val erroredInputCount = listOf(
                validCurrentPassword,
                validNewPassword,
                validReEnterPassword
            ).filter { !it }.count()

            // On any failure, loading is cleared and the coroutine returns before the repository
            // is called.
            if (erroredInputCount > 0) {
                uiStateFlow.emit(
                    uiStateFlow.value.copy(
                        loading = false,
                        errorBannerText = StringResource(R.string.password_step_two_error_banner_text, erroredInputCount),
                        errorBannerVisible = true
                    )
                )
                return@launch
            } else {
                // Hides any earlier banner. Loading stays true through the repository call below.
                uiStateFlow.emit(
                    uiStateFlow.value.copy(
                        errorBannerText = StringResource.EMPTY,
                        errorBannerVisible = false
                    )
                )
            }
            val either = repository.updatePassword(
                ChangePassword(currentPassword, newPassword, newPasswordReType)
            )

            when (either) {
                is Either.Left<Problems> -> {
                    // Loading is left true here and is cleared by the final emit after the when.
                    uiStateFlow.emit(uiStateFlow.value.copy(problems = either.error))
                }

                is Either.Right -> {
                    // Success moves the screen to step 2. The UI must later call
                    // consumeNavigationStep.
                    uiStateFlow.emit(
                        uiStateFlow.value.copy(
                            navigateStep = 2,
                            loading = false
                        )
                    )
                }
            }

            // Runs after both branches. It is what turns loading off after a failed update.
            uiStateFlow.emit(uiStateFlow.value.copy(loading = false))
        }
    }


    /**
     * Shows the criteria block while the new-password field has focus and hides it when focus
     * leaves.
     */
    fun updatePasswordCriteriaBlockVisibility(hasFocus: Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            uiStateFlow.update {
                it.copy(
                    validationPasswordUiVisibility = hasFocus
                )
            }
        }
    }


    fun validateCurrentPassword(password: String) {
        // Empty input is ignored while typing. The empty-field message appears only when
        // updatePassword runs the check on submit.
        if (password.isEmpty()) {
            return
        }
        viewModelScope.launch(dispatcherProvider.default) {
            validateCurrentPasswordInternal(password)
        }
    }

    /**
     * Updates the password criteria states while the user types. An empty password resets
     * every criterion to [PasswordCriteriaState.DEFAULT], or to [PasswordCriteriaState.ERROR]
     * when the new password is already flagged as invalid.
     */
    fun validatePassword(password: String) {
        // This branch only reads and writes state, so it runs even before the inline messages have
        // loaded.
        if (password.isEmpty()) {
            viewModelScope.launch(dispatcherProvider.default) {
                // If the last full validation marked the new password invalid, clearing the field
                // turns every criterion red. Otherwise they return to neutral.
                val currentState: PasswordCriteriaState = if (uiStateFlow.value.newPasswordError) {
                    PasswordCriteriaState.ERROR
                } else {
                    PasswordCriteriaState.DEFAULT
                }

                uiStateFlow.update {
                    it.copy(
                        lengthCheckState = currentState,
                        upperCaseCheckState = currentState,
                        lowerCaseCheckState = currentState,
                        specialCharOrSymbolState = currentState
                    )
                }
            }
            return
        }
        if (!::passwordInlineErrors.isInitialized) {
            return
        }

        viewModelScope.launch(dispatcherProvider.default) {
            validatePasswordInternal(password)
        }
    }

    fun validateReEnterPassword(password: String, reEnterPassword: String) {
        // An empty retype is ignored while typing. updatePassword still validates it on submit,
        // where it fails against any non-empty new password.
        if (reEnterPassword.isEmpty() || !::passwordInlineErrors.isInitialized) {
            return
        }
        viewModelScope.launch(dispatcherProvider.default) {
            validateReEnterPasswordInternal(password, reEnterPassword)
        }
    }

    /**
     * Checks only for emptiness. It returns true exactly when no error text was produced, and the
     * matching error icon is set or cleared with it.
     */
    private suspend fun validateCurrentPasswordInternal(currentPassword: String): Boolean {
        val errorResId: String? = if (currentPassword.isEmpty()) {
            passwordInlineErrors.currentPasswordEmpty.toLocalized(localeProvider())
        } else {
            null
        }

        val drawableResId: Int? = if (currentPassword.isEmpty()) {
            R.drawable.ic_error
        } else {
            null
        }

        uiStateFlow.update {
            it.copy(
                currentPasswordHelperText = errorResId,
                currentPasswordTextDrawableRes = drawableResId,
            )
        }
        return errorResId == null
    }

    /**
     * Builds the new values on a local copy of the snapshot, then writes only the password fields
     * in one update. Fields changed by other coroutines in the meantime, such as loading or the
     * re-entry state, are therefore kept.
     */
    private suspend fun validatePasswordInternal(password: String): Boolean {
        val validatedPasswordChecker = passwordRules.validatePasswordRules(password)
        var currentState: UiState = uiStateFlow.value
        // Each rule detail maps to one criterion field. A passed rule becomes SUCCESS and a failed
        // one ERROR. If a type appears twice, the later detail wins.
        validatedPasswordChecker.details.forEach { passwordCheckDetail ->
            val passwordCriteriaState =
                if (passwordCheckDetail.success)
                    PasswordCriteriaState.SUCCESS
                else
                    PasswordCriteriaState.ERROR

            when (passwordCheckDetail.type) {
                PasswordValidatorRuleType.VALID_LENGTH -> {
                    currentState = currentState.copy(lengthCheckState = passwordCriteriaState)
                }

                PasswordValidatorRuleType.LOWERCASE -> {
                    currentState = currentState.copy(lowerCaseCheckState = passwordCriteriaState)
                }

                PasswordValidatorRuleType.UPPERCASE -> {
                    currentState = currentState.copy(upperCaseCheckState = passwordCriteriaState)
                }

                PasswordValidatorRuleType.SPECIAL_CHARS_AND_NUMBERS -> {
                    currentState = currentState.copy(specialCharOrSymbolState = passwordCriteriaState)
                }
            }
        }

        // result.valid sets the helper color, icon and newPasswordError, while
        // result.strengthStatus chooses the helper message. The strength shown in
        // updatePasswordStrength comes from the separate getPasswordStrength call below.
        val result = passwordRules.shouldNewPasswordShowInlineErrorMessage(password)
        val colorResId =
            if (result.valid) R.color.password_strength_good else R.color.password_strength_not_accepted
        val drawableResId =
            if (result.valid) R.drawable.ic_password_criteria_success else R.drawable.ic_error

        val passwordStrengthStatus = passwordRules.getPasswordStrength(password)

        // Statuses not listed, such as DEFAULT, fall through to the empty-password message.
        val newPasswordHelperText = when (result.strengthStatus) {
            PasswordStrengthStatus.NOT_ACCEPTED -> passwordInlineErrors.criteriaNotMet
            PasswordStrengthStatus.FAIR -> passwordInlineErrors.criteriaMetModerate
            PasswordStrengthStatus.GOOD -> passwordInlineErrors.criteriaMetGood
            else -> passwordInlineErrors.newPasswordEmpty
        }.toLocalized(localeProvider())

        currentState = currentState.copy(
            updatePasswordStrength = passwordStrengthStatus,
            newPasswordHelperText = newPasswordHelperText,
            newPasswordError = !result.valid,
            newPasswordHelperTextColor = colorResId,
            newPasswordHelperTextDrawableRes = drawableResId,
        )

        uiStateFlow.update {
            it.copy(
                lengthCheckState = currentState.lengthCheckState,
                lowerCaseCheckState = currentState.lowerCaseCheckState,
                upperCaseCheckState = currentState.upperCaseCheckState,
                specialCharOrSymbolState = currentState.specialCharOrSymbolState,
                updatePasswordStrength = currentState.updatePasswordStrength,
                newPasswordHelperText = currentState.newPasswordHelperText,
                newPasswordError = currentState.newPasswordError,
                newPasswordHelperTextColor = currentState.newPasswordHelperTextColor,
                newPasswordHelperTextDrawableRes = currentState.newPasswordHelperTextDrawableRes,
            )
        }

        // True only when every rule detail passed. This can differ from result.valid, so the
        // banner count follows the rules while newPasswordError follows the inline-message result.
        return validatedPasswordChecker.details.count { !it.success } == 0
    }

    /**
     * Compares the strings exactly, so case matters: "Abc1!" against "abc1!" is a mismatch and
     * shows matchError.
     */
    private suspend fun validateReEnterPasswordInternal(newPassword: String, reEnterNewPassword: String): Boolean {
        val validMatch = newPassword == reEnterNewPassword
        val colorResId =
            if (validMatch) R.color.password_strength_good else R.color.password_strength_not_accepted
        val reEnterStateMessageText =
            if (validMatch) passwordInlineErrors.matchSuccess.toLocalized(localeProvider()) else passwordInlineErrors.matchError.toLocalized(localeProvider())
        val drawableResId =
            if (validMatch) R.drawable.ic_password_criteria_success else R.drawable.ic_error

        // Match feedback is shown only when a new password exists. Otherwise the re-entry field is
        // forced into the error state.
        if (newPassword.isNotEmpty()) {
            uiStateFlow.update {
                it.copy(
                    reEnterPasswordError = !validMatch,
                    reEnterPasswordHelperText = reEnterStateMessageText,
                    reEnterPasswordHelperTextColor = colorResId,
                    reEnterPasswordHelperTextDrawableRes = drawableResId,
                )
            }
        } else {
            // An empty new password always fails, even when both fields are empty and equal. The
            // field shows the re-enter message with the error color and icon.
            uiStateFlow.update {
                it.copy(
                    reEnterPasswordError = true,
                    reEnterPasswordHelperText = passwordInlineErrors.reenterPassword.toLocalized(localeProvider()),
                    reEnterPasswordHelperTextColor = R.color.password_error_text_color,
                    reEnterPasswordHelperTextDrawableRes = R.drawable.ic_error
                )
            }
            return false
        }

        return validMatch
    }
}
