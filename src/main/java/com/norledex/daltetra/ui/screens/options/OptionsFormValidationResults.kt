/*
 * Holds the option and terms validation results from optionsFormValidate, which onConfirmClick
 * reads.
 */
package com.norledex.daltetra.ui.screens.options

import com.norledex.services.utilities.forms.validation.ValidationResult

data class OptionsFormValidationResults(
    val optionTerm: ValidationResult,
    val termsAndCondition: ValidationResult,
)
