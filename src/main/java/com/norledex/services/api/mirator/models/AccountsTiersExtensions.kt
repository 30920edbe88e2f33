package com.norledex.services.api.mirator.models

/**
 * Utility function for multiple replacements.
 * Each "{@replacement}" placeholder is replaced, in order, by the next given value.
 */
fun String.replaceSequentialReplacements(vararg replacements: String): String {
    var result = this
    // Each value replaces only the earliest remaining placeholder, so "{@replacement} of
    // {@replacement}" with "1","3" gives "1 of 3"; extra values are ignored.
    replacements.forEach {
        result = result.replaceFirst("{@replacement}", it, false)
    }
    return result
}
