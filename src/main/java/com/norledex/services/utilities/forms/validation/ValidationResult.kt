package com.norledex.services.utilities.forms.validation

/**
 * The outcome of validating content against a list of rules: valid, or the first rule it broke.
 */
data class ValidationResult(
    val valid: Boolean,
    val ruleBroken: ValidationRule? = null
)
