/*
 * Pairs a password value with a type held as a plain string rather than an enum.
 */
package com.norledex.edesauthmobile.core.models.request

data class Password(
    val value: String,
    val type: String
)
