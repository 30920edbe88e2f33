/*
 * FrequencyComponent callbacks, each with an empty default body, overridden selectively.
 */
package com.norledex.component.frequency

import java.util.Date

interface Listener {
    fun onDateChanged(date: Date?) {}
    fun onNumberChanged(number: Int) {}
    fun onStopConditionClicked(stopCondition: StopCondition) {}
}
