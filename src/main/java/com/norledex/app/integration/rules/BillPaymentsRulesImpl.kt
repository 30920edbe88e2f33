/*
 * Caps bill payment dates at five years after the current moment, using the device's default time
 * zone and calendar.
 */
package com.norledex.app.integration.rules

import com.norledex.android.mobi.banking.integration.rules.BillPaymentsRules

import java.util.Calendar
import java.util.Date

internal class BillPaymentsRulesImpl : BillPaymentsRules {
    override fun getMaximumPaymentDate(): Date {
        val cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.YEAR, 5)
        return cal.getTime()
    }
}
