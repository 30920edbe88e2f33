/*
 * Text for a schedule-transfer popup: its message and both button labels.
 */
package com.norledex.rallaren.domain.models

data class ScheduleTransferPopupContent(
    val message: String,
    val primaryButtonText: String,
    val secondaryButtonText: String
)
