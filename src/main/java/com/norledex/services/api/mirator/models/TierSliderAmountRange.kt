/*
 * One tier's amount range, where either limit may be null.
 */
package com.norledex.services.api.mirator.models

data class TierSliderAmountRange (
    val tierCode: String,

    val thresholdOperator: String,

    val upperLimit: Double? = null,

    val lowerLimit: Double? = null
)
