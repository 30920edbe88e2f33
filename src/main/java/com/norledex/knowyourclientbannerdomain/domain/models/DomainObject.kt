/*
 * Holds a domain object identified only by its string id.
 */
package com.norledex.knowyourclientbannerdomain.domain.models

data class DomainObject(
    val id: String
)
