/*
 * Lists the formatting choices: three localized styles, NONE, and CUSTOM carrying a java.time
 * pattern string.
 */
package com.norledex.services.utilities

sealed class DateTimeFormat {
    data object SHORT : DateTimeFormat()
    data object MEDIUM : DateTimeFormat()
    data object LONG : DateTimeFormat()
    data object NONE : DateTimeFormat()
    data class CUSTOM(val format: String) : DateTimeFormat()
}
