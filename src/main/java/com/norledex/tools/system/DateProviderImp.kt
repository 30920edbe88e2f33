/*
 * Turns the injected clock's zoned now into a local date; startOfDay returns that date at
 * midnight, so both share one clock.
 */
package com.norledex.tools.system

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime

class DateProviderImp (val clock: Clock = Clock.system(Clock.systemDefaultZone().zone)): DateProvider {

    override fun now(): LocalDate = ZonedDateTime.now(clock).toLocalDate()
    override fun startOfDay(): LocalDateTime = now().atStartOfDay()
}
