/*
 * Declares one bill payment rule, a method that returns the maximum payment Date.
 */
package com.norledex.android.mobi.banking.integration.rules

import java.util.Date

interface BillPaymentsRules {
    fun getMaximumPaymentDate(): Date
}
