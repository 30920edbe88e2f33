/*
 * Immutable value carrying version, last-updated and description strings, none nullable.
 */
package com.norledex.ebanking.models

data class ExpediaFeatureVisibilityMetaData(
    val version: String,
    val lastUpdated: String,
    val description: String
)
