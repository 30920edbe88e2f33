/*
 * Wraps a list of CancelledRallaren records in one object.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep

@Keep
data class CancelledEtransfers(
    val cancelledEtransfers: List<CancelledRallaren>
)
