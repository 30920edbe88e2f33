/*
 * Adapts a one-argument call into the two-argument callback. Kinds 0 to 4 fire the callback only
 * for its effect and return Unit, while any other kind returns the callback's answer as a Boolean.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import com.norledex.models.ContextualInsightsWidgetState

/** Forwards its argument to [callback]; [kind] selects how it is unpacked and which widget state goes with it. */
class InsightsStateCallback(
    val callback: (Any?, Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // This cast throws ClassCastException if the argument is not CardMetaData. Kinds 1
                // to 4 likewise need a String, with kinds 1 and 3 passing Pre and kinds 2 and 4
                // passing Transition.
                val insight = p1 as CardMetaData
                callback(insight.accountId, insight.cardType)
                Unit
            }
            1 -> {
                callback(p1 as String, ContextualInsightsWidgetState.Pre)
                Unit
            }
            2 -> {
                callback(p1 as String, ContextualInsightsWidgetState.Transition)
                Unit
            }
            3 -> {
                callback(p1 as String, ContextualInsightsWidgetState.Pre)
                Unit
            }
            4 -> {
                callback(p1 as String, ContextualInsightsWidgetState.Transition)
                Unit
            }
            else -> {
                // For IndexedValue(2, "x"), the callback receives 2 and "x". A non-Boolean result
                // throws ClassCastException.
                val (index, item) = p1 as IndexedValue<*>
                callback(index, item) as Boolean
            }
        }
    }
}
