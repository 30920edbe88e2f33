/*
 * Pairs an error code and an active flag with optional full-screen error details.
 */
package com.norledex.edesauthmobile.data

data class UiError(
    val errorCode: String,
    val isActive: Boolean,
    val fullScreenErrorData: FullScreenErrorData? = null
)
