/*
 * Validates the option choice and the terms checkbox, with one rule list per field. Each Required
 * rule takes its message from a presenter's warning text. The two outcomes come back together as
 * OptionsFormValidationResults.
 */
package com.norledex.daltetra.ui.screens.options

import com.norledex.services.utilities.forms.validation.ValidationResult
import com.norledex.services.utilities.forms.validation.ValidationRule

fun DalteTraOptionsViewModel.optionsFormValidate(
    optionTerm: Int?,
    termsAndCondition: Boolean,
): OptionsFormValidationResults {
    // If no option terms data is loaded, the presenter is null and this list is empty, so the
    // option check always passes.
    val validateOptionSelectedRule = listOfNotNull(
        createPlanOptionGroupPresenter()?.let {
            ValidationRule.Required(it.warningMessage)
        }
    )

    val validateTermsAndConditionSelectedRule = listOf(
        ValidationRule.Required(
            createTermsAndConditionPresenter().termsAndConditionNotAgreedWaring,
        )
    )

    // The first rule that fails decides the result; no failing rule means valid.
    val selectedOptionValidationResult =
        validateOptionSelectedRule.firstOrNull { !it.isValid(optionTerm) }
            ?.let { ValidationResult(false, it) }
            ?: ValidationResult(true)
    // The terms list always holds one rule, so an unchecked box always fails here.
    val termsAndConditionValidationResult =
        validateTermsAndConditionSelectedRule.firstOrNull { !it.isValid(termsAndCondition) }
            ?.let { ValidationResult(false, it) }
            ?: ValidationResult(true)

    return OptionsFormValidationResults(selectedOptionValidationResult, termsAndConditionValidationResult)
}
