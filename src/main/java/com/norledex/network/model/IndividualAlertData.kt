/*
 * Holds one merged alert together with a nullable AlertCategories and a nullable Meta.
 */
package com.norledex.network.model

data class IndividualAlertData(
        val mergedAlert: MergedAlert,
        val category: AlertCategories?,
        val meta: Meta?
)
