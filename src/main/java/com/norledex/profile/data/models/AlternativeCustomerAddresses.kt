/*
 * Wraps a list of addresses into one Serializable value.
 */
package com.norledex.profile.data.models

import java.io.Serializable

data class AlternativeCustomerAddresses(
    val customerAddresses: List<CustomerAddress>,
) : Serializable
