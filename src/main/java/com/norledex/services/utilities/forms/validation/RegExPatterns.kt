package com.norledex.services.utilities.forms.validation

/**
 * Patterns that the pattern validation rules match content against: an email address (local part,
 * "@", and a domain with a dot) and a phone number of ten digits, optionally grouped 3-3-4 with
 * spaces, dots or dashes and the area code in brackets.
 */
object RegExPatterns {
    val REGEX_EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    val REGEX_PHONE = Regex("^\\(?\\d{3}\\)?[-. ]?\\d{3}[-. ]?\\d{4}$")
}
