/*
 * Wraps a nullable list of Problem entries in one object.
 */
package com.norledex.edesauthmobile.core.models.response

data class Problems(
    val problems: List<Problem>?
)
