/*
 * Wraps a list of QuickActions entries and carries no JSON mapping of its own.
 */
package com.norledex.models

data class QuickActionSection(
    val actions: List<QuickActions>
)
