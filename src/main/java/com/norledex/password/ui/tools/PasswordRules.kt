/*
 * Checks password text against fixed rules: 8 to 32 characters, a lowercase letter, an uppercase
 * letter, and a digit or a listed special character. meetsAllRules combines these checks into one
 * flag, and validatePasswordRules reports each rule separately. getPasswordStrength builds on
 * meetsAllRules to grade a password, and shouldNewPasswordShowInlineErrorMessage turns that grade
 * into an inline result. getErrorCount and shouldDisplayChangePasswordErrorBanner work on
 * component states rather than text. The only fields are compiled patterns, so calls share no
 * changing state and can come in any order.
 */
package com.norledex.password.ui.tools

import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.StringUtils
import java.util.ArrayList
import java.util.regex.Pattern

class PasswordRules {

    /**
     * matches() must cover the whole text, so the .* on each side lets one letter sit anywhere.
     * Because . does not match line terminators by default, text that contains a line break fails.
     */
    private val lowercasePattern = Pattern.compile("^.*[a-z]+.*$")
    private val uppercasePattern = Pattern.compile("^.*[A-Z]+.*$")
    private val digitPattern = Pattern.compile("^.*[\\d]+.*$")
    /**
     * Used with find(), so one listed character anywhere is enough. getPasswordStrength also scans
     * this pattern's source text as a character list.
     */
    private val specialCharPattern = Pattern.compile("[\$&+,:;=\\\\?@#|`/'~{}.^*_\\[\\]\"()%!-]")
    /**
     * Needs two lowercase letters, not necessarily adjacent: aXb matches and aXY does not. The
     * next two patterns do the same for uppercase letters and digits.
     */
    private val multipleLowercasePattern = Pattern.compile("^.*[a-z]{1,}?.*[a-z]+.*$")
    private val multipleUppercasePattern = Pattern.compile("^.*[A-Z]{1,}?.*[A-Z]+.*$")
    private val multipleDigitPattern = Pattern.compile("^.*[\\d]{1,}?.*[\\d]+.*$")

    private fun containsDigitOrSpecial(text: String?): Boolean {
        // The digit check uses matches() while the special check uses find(), and either one alone
        // satisfies the rule. For example, Password! passes with no digit.
        val containsDigit = text != null && isNotEmpty(text) && digitPattern.matcher(text).matches()
        val containsSpecialChars = text != null && isNotEmpty(text) && specialCharPattern.matcher(text).find()

        return containsDigit || containsSpecialChars
    }

    private fun isLengthValid(text: String?): Boolean {
        // Both bounds are inclusive: 8 and 32 characters pass, 7 and 33 fail.
        return text != null && isNotEmpty(text) && text.length >= 8 && text.length <= 32
    }

    fun meetsAllRules(text: String?): Boolean {
        val validLengthResult = isLengthValid(text)
        val lowercasePatternResult = text != null && isNotEmpty(text) && lowercasePattern.matcher(text).matches()
        val uppercasePatternResult = text != null && isNotEmpty(text) && uppercasePattern.matcher(text).matches()
        val digitOrSpecialResult = containsDigitOrSpecial(text)

        return validLengthResult && lowercasePatternResult && uppercasePatternResult && digitOrSpecialResult
    }

    fun isNotEmpty(password: String?): Boolean {
        return StringUtils.isNotEmpty(password)
    }

    /**
     * A null list gives 0 and null entries are skipped. Only states whose componentState is
     * ComponentState.ERROR are counted.
     */
    fun getErrorCount(stateList: List<State>?): Int {
        var errorCount = 0

        if (stateList != null) {
            for (state in stateList) {
                if (state != null && ComponentState.ERROR == state.componentState) {
                    errorCount++
                }
            }
        }

        return errorCount
    }

    fun getPasswordStrength(password: String?): PasswordStrengthStatus {

        // Null or empty text falls through to DEFAULT. Non-empty text that breaks a base rule gets
        // NOT_ACCEPTED, and text that passes is graded FAIR or GOOD.
        password?.let {
            if (it.isNotEmpty()) {
                if (meetsAllRules(password)) {
                    // meetsAllRules caps length at 32, so this flag covers 17 to 32 characters.
                    // Such a password is GOOD whatever its mix of characters.
                    val isGreater17 = ((password.length) >= 17)
                    val meetsAllGoodRules = isLengthValid(password) &&
                        multipleDigitPattern.matcher(password).matches() &&
                        multipleLowercasePattern.matcher(password).matches() &&
                        multipleUppercasePattern.matcher(password).matches()

                    // A character is kept if it appears anywhere in the special pattern's source
                    // text, and repeats count. In aaAA11!!xx both ! are kept, which reaches the
                    // required two.
                    val charactersOnly = StringBuilder()
                    for (char in password) {
                        if (specialCharPattern.toString().contains(char)) {
                            charactersOnly.append(char)
                        }
                    }
                    val containsTwoSpecialCharacters = charactersOnly.toString().length >= 2
                    val isGood = meetsAllGoodRules && containsTwoSpecialCharacters

                    // Abcdefg1 has only one digit, so multipleDigitPattern fails and the grade is
                    // FAIR. aaAA11!!xx has two of each class plus two specials, so it is GOOD.
                    return when {
                        isGreater17 -> PasswordStrengthStatus.GOOD
                        isGood -> PasswordStrengthStatus.GOOD
                        else -> PasswordStrengthStatus.FAIR
                    }
                } else {
                    return PasswordStrengthStatus.NOT_ACCEPTED
                }
            }
        }

        return PasswordStrengthStatus.DEFAULT
    }

    fun shouldNewPasswordShowInlineErrorMessage(password: String): PasswordInLineErrorMessageResult {
        // For text that meets all rules, getPasswordStrength returns only FAIR or GOOD, so one of
        // the first two branches always fires then. Empty text ends with DEFAULT and valid set to
        // false.
        val isValid = password != null && meetsAllRules(password)
        val isFair = isValid && getPasswordStrength(password) == PasswordStrengthStatus.FAIR
        val isGood = isValid && getPasswordStrength(password) == PasswordStrengthStatus.GOOD
        val isNotAccepted = password != null && password.isNotEmpty() && !isValid

        return when {
            isFair -> PasswordInLineErrorMessageResult(valid = true, strengthStatus = PasswordStrengthStatus.FAIR)
            isGood -> PasswordInLineErrorMessageResult(valid = true, strengthStatus = PasswordStrengthStatus.GOOD)
            isNotAccepted -> PasswordInLineErrorMessageResult(valid = false, strengthStatus = PasswordStrengthStatus.NOT_ACCEPTED)
            else -> PasswordInLineErrorMessageResult(valid = false, strengthStatus = PasswordStrengthStatus.DEFAULT)
        }
    }

    fun shouldDisplayChangePasswordErrorBanner(totalErrorCount: Int): Boolean {
        // One error gives false; two or more show the banner.
        return totalErrorCount >= 2
    }

    fun validatePasswordRules(password: String): PasswordValidationResult {
        // The list is created as an ArrayList, which is why the casts below can append to it.
        val allDetails: List<PasswordValidationResultDetail> = ArrayList()
        val validLengthResult = isLengthValid(password)
        // Exactly four details are appended, always in the order VALID_LENGTH, LOWERCASE,
        // UPPERCASE, SPECIAL_CHARS_AND_NUMBERS. Each one uses the same test as meetsAllRules.
        if (!validLengthResult) {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.VALID_LENGTH,
                    success = false
                )
            )
        } else {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.VALID_LENGTH,
                    success = true
                )
            )
        }
        val lowercasePatternResult = password != null && isNotEmpty(password) && lowercasePattern.matcher(password).matches()
        if (lowercasePatternResult) {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.LOWERCASE,
                    success = true
                )
            )
        } else {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.LOWERCASE,
                    success = false
                )
            )
        }
        val uppercasePatternResult = password != null && isNotEmpty(password) && uppercasePattern.matcher(password).matches()
        if (uppercasePatternResult) {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.UPPERCASE,
                    success = true
                )
            )
        } else {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.UPPERCASE,
                    success = false
                )
            )
        }
        val digitOrSpecialResult = containsDigitOrSpecial(password)
        if (!digitOrSpecialResult) {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.SPECIAL_CHARS_AND_NUMBERS,
                    success = false
                )
            )
        } else {
            (allDetails as ArrayList).add(
                PasswordValidationResultDetail(
                    type = PasswordValidatorRuleType.SPECIAL_CHARS_AND_NUMBERS,
                    success = true
                )
            )
        }
        var errorCount = 0
        for (detail in allDetails) {
            if (!detail.success) {
                errorCount++
            }
        }

        // valid is true only when none of the four details failed, so it agrees with
        // meetsAllRules. For example, abcdefg1 fails only UPPERCASE and gives valid false.
        val isValid = errorCount == 0
        return PasswordValidationResult(valid = isValid, details = allDetails)
    }
}
