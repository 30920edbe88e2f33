package com.norledex.services.adobe.plugins

/**
 * Represents a decision.
 *
 * @property id The identifier for the decision
 * @property name The name of the decision
 */
data class Decision(
    val id: String?,
    val name: String?
)
