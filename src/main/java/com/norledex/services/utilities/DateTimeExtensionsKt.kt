package com.norledex.services.utilities

import kotlinx.datetime.LocalDateTime

/**
 * Platform-specific formatting of a date/time without a zone.
 */
expect fun LocalDateTime.formatDate(format: DateTimeFormat): String

expect fun LocalDateTime.formatTime(format: DateTimeFormat): String

expect fun LocalDateTime.formatDateTime(
    dateFormat: DateTimeFormat,
    timeFormat: DateTimeFormat
): String

/**
 * A pattern string for use with DateTimeFormat.CUSTOM.
 */
const val FORMAT_MM_DD_YYYY = "MM/dd/yyyy"
