/*
 * Declares today's date and the start of that day as replaceable lookups.
 */
package com.norledex.tools.system

import java.time.LocalDate
import java.time.LocalDateTime

interface DateProvider {

    fun now() : LocalDate
    fun startOfDay() : LocalDateTime
}
