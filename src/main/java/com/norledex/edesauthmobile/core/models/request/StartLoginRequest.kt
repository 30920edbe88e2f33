/*
 * Wraps the one integer entry point id for a start-login request.
 */
package com.norledex.edesauthmobile.core.models.request

data class StartLoginRequest(
    val entryPointId: Int
)
