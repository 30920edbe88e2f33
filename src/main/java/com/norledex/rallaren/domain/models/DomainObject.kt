/*
 * Wraps a single string id in a data class with value equality.
 */
package com.norledex.rallaren.domain.models

data class DomainObject(
    val id: String
)
