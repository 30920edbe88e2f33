/*
 * Pairs an identifier value with its kind, given as a plain string.
 */
package com.norledex.edesauthmobile.core.models.request

data class Eci(
    val value: String,
    val type: String
)
