/*
 * Parses text as an ISO instant first, then as a zone-less local date-time.
 */
package com.norledex.unifiedconsent.domain.utils

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Safely convert String to Instant
 */
fun String.toInstantOrNull(): Instant? {
    return try {
        Instant.parse(this)
    } catch (e: IllegalArgumentException) {
        try {
            // A value without an offset is read in the device's current default time zone, so
            // results can differ between devices.
            LocalDateTime.parse(this).toInstant(TimeZone.currentSystemDefault())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
