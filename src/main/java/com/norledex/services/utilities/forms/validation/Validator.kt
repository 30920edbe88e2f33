/*
 * Checks rules in list order and stops at the first failing one, which it reports; an empty list
 * passes.
 */
package com.norledex.services.utilities.forms.validation

fun <T>List<ValidationRule>.validate(content:T) : ValidationResult {
    forEach { rule ->
        if (rule.isValid(content) == false) {
            return ValidationResult(valid = false, ruleBroken = rule)
        }
    }

    return ValidationResult(valid = true)
}
