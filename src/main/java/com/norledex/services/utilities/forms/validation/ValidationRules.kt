/*
 * Integer IDs that each ValidationRule subclass passes as its id, grouped by kind of check.
 */
package com.norledex.services.utilities.forms.validation

//@formatter:off
/**
 * Global rule ID's
 */
const val VALIDATE_REQUIRED = 1

const val VALIDATE_PATTERN = 100
const val VALIDATE_PATTERN_EMAIL = 101
const val VALIDATE_PATTERN_PHONE = 102

/**
 * Length checks use 10 to 12, below pattern IDs.
 */
const val VALIDATE_LENGTH_MAX = 10
const val VALIDATE_LENGTH_MIN = 11
const val VALIDATE_LENGTH_EQUAL = 12

const val VALIDATE_CHAR_NUMBERS = 150
const val VALIDATE_CHAR_LOWER = 151
const val VALIDATE_CHAR_CAPS = 152
const val VALIDATE_CHAR_SYMBOLS = 153
//@formatter:on
