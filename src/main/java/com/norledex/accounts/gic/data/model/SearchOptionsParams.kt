/*
 * Bundles a certificate number, two date strings and a DateRange into one value.
 */
package com.norledex.accounts.gic.data.model

import com.norledex.ebanking.tools.DateRange

data class SearchOptionsParams(
    val certificateNumber: String,
    val fromDate: String,
    val toDate: String,
    val selectedRanges: DateRange
)
