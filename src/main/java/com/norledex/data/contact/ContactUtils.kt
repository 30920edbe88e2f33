/*
 * Returns true only when the session user has a segment that is IMPERIAL_SERVICE, PRIVATE_WEALTH
 * or SMALL_BUSINESS_SIGNATORY; no user or no segment gives false.
 */
package com.norledex.data.contact

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.types.Segments

fun isContactAdvisorSegment(): Boolean =
        BANKING.getSessionInfo().user?.segment?.let { segment ->
                listOf(Segments.IMPERIAL_SERVICE, Segments.PRIVATE_WEALTH, Segments.SMALL_BUSINESS_SIGNATORY)
                        .contains(segment)
        } ?: false
