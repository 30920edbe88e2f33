/*
 * Turns a kotlinx LocalDateTime into display text through java.time formatters. Each function
 * picks a formatter from the DateTimeFormat: CUSTOM supplies a pattern string, and the other cases
 * map to a localized FormatStyle. Every formatter is set to the default locale, and the value is
 * placed in the system time zone before formatting.
 */
package com.norledex.services.utilities

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/**
 * NONE has no matching FormatStyle and maps to null.
 */
private fun toFormatStyle(format: DateTimeFormat): FormatStyle? = when (format) {
    DateTimeFormat.SHORT -> FormatStyle.SHORT
    DateTimeFormat.MEDIUM -> FormatStyle.MEDIUM
    DateTimeFormat.LONG -> FormatStyle.LONG
    else -> null
}

fun LocalDateTime.formatDate(format: DateTimeFormat): String {

    val formatter = when (format) {
        is DateTimeFormat.CUSTOM -> DateTimeFormatter.ofPattern(format.format)
        else -> DateTimeFormatter.ofLocalizedDate(toFormatStyle(format))
            .withLocale(Locale.getDefault())
    }

    // withLocale is applied again so that CUSTOM patterns also take month and day names from the
    // default locale.
    return formatter
        .withLocale(Locale.getDefault())
        .format(toJavaLocalDateTime().atZone(ZoneId.systemDefault()))
}

fun LocalDateTime.formatTime(format: DateTimeFormat): String {

    val formatter = when (format) {
        is DateTimeFormat.CUSTOM -> DateTimeFormatter.ofPattern(format.format)
        else -> DateTimeFormatter.ofLocalizedTime(toFormatStyle(format))
            .withLocale(Locale.getDefault())
    }

    return formatter
        .withLocale(Locale.getDefault())
        .format(toJavaLocalDateTime().atZone(ZoneId.systemDefault()))
}

fun LocalDateTime.formatDateTime(
    dateFormat: DateTimeFormat,
    timeFormat: DateTimeFormat
): String {

    // Only dateFormat is checked for CUSTOM, so with a CUSTOM date the timeFormat is ignored and
    // the pattern must cover the time itself.
    val formatter = when (dateFormat) {
        is DateTimeFormat.CUSTOM -> DateTimeFormatter.ofPattern(dateFormat.format)
        else -> DateTimeFormatter.ofLocalizedDateTime(
            toFormatStyle(dateFormat),
            toFormatStyle(timeFormat)
        ).withLocale(Locale.getDefault())
    }

    return formatter
        .withLocale(Locale.getDefault())
        .format(toJavaLocalDateTime().atZone(ZoneId.systemDefault()))
}
