/*
 * Wraps a single string identifier in a data class compared by value.
 */
package com.norledex.myprofile.domain.models

data class DomainObject(val id: String)
