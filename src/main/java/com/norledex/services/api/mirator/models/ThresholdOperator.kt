/*
 * Lists the five comparisons a threshold can use; each value is serialized by its constant name.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
enum class ThresholdOperator {
    GREATER_THAN,
    LESS_THAN,
    GREATER_THAN_OR_EQUAL_TO,
    LESS_THAN_OR_EQUAL_TO,
    EQUAL_TO
}
