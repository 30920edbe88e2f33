package com.norledex.services.utilities.forms.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The form rules behind the plan options form: a chosen term, ticked terms and conditions, filled text; the first broken rule is reported. */
class ValidationRuleTest {

    private val required = ValidationRule.Required("Choose an option")

    @Test
    fun requiredAcceptsAnyChosenTermATickAndNonBlankText() {
        assertTrue(required.isValid(0))
        assertTrue(required.isValid(true))
        assertTrue(required.isValid("a"))
        assertFalse(required.isValid<Int>(null))
        assertFalse(required.isValid(false))
        assertFalse(required.isValid("  "))
        assertFalse(required.isValid(12L))
    }

    @Test
    fun firstBrokenRuleIsReportedAndNoRulesMeanValid() {
        val always = ValidationRule.AlwaysError("Invalid")
        assertEquals(ValidationResult(false, required), listOf(required, always).validate(""))
        assertEquals(ValidationResult(false, always), listOf(required, always).validate("x"))
        assertEquals(ValidationResult(true), emptyList<ValidationRule>().validate(null))
    }
}
