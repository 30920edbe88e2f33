/*
 * Immutable snapshot of app-wide UI state, defaulting to no route, not loading and no errors.
 */
package com.norledex.app.kmpintegration.domain.viewmodels

data class AppState(
    val router: String = "",
    val loading: Boolean = false,
    val errors: List<String> = listOf()
)
