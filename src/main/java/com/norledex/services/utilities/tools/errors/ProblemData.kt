/*
 * Holds one problem's type, field and code, each with a placeholder default.
 */
package com.norledex.services.utilities.tools.errors

data class ProblemData(
    val type: String = "na",
    val field: String = "na",
    val code: String = "0001",
)
