package com.norledex.services.utilities

import com.norledex.tools.basic.DateUtils
import java.util.Date

/**
 * Shared one-argument function, chosen by [case]. Cases 24 to 26 are the date helpers of the
 * upcoming transactions screens (failed and cancelled list, transaction details, upcoming list):
 * a date shown in the long display format.
 */
class CaseDispatcher<in P, out R>(private val case: Int) : (P) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: P): R = when (case) {
        24, 25, 26 -> DateUtils.formatDate(p as Date, DateUtils.getLongFormat()) as R
        else -> throw IllegalArgumentException("No function for case $case")
    }
}
