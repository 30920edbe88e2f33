/*
 * Holds a single string identifier as an immutable value with data-class equality.
 */
package com.norledex.daltetra.domain.models

data class DomainObject(
    val id: String,
)
