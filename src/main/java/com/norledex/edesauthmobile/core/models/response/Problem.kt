/*
 * One reported problem; every field is nullable, including the nested details.
 */
package com.norledex.edesauthmobile.core.models.response

data class Problem(
    val _type: String?,
    val code: String?,
    val details: Details?,
    val field: String?,
    val index: String?,
    val subCode: String?
)
