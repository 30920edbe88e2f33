/*
 * Serializable root model pairing profile Metadata with its CustomersData payload.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class MyProfile(
    val metadata: Metadata,
    val customersData: CustomersData
)
