/*
 * Adapts a two-argument target to one generic signature, with the behaviour chosen by mode. Modes
 * 0 and 1 cast the arguments to a String and a ContextualInsightsWidgetState, call target and
 * return Unit. Any other mode casts p1 to Int, calls target with p2 unchanged and returns p2.
 */
package com.norledex.billpayment.ui.navigation

import com.norledex.models.ContextualInsightsWidgetState

class WidgetStateForwarder(
    private val target: (Any?, Any?) -> Any?,
    // Selects which forwarding variant this instance performs.
    private val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val pos = p1 as String
                // The cast is to a non-null type, so a null p2 throws here before target is
                // called.
                val widgetState = p2 as ContextualInsightsWidgetState
                target(pos, widgetState)
                return Unit
            }

            1 -> {
                val pos = p1 as String
                val widgetState = p2 as ContextualInsightsWidgetState
                target(pos, widgetState)
                return Unit
            }

            else -> {
                val index = p1 as Int
                target(index, p2)
                // Returns p2 itself and ignores whatever target returned.
                return p2
            }
        }
    }
}
