/*
 * Three singleton choices for how repetition ends; Serializable so FrequencyComponent can save the
 * current one in a Bundle.
 */
package com.norledex.component.frequency

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

sealed class StopCondition : Serializable {
    @StabilityInferred(parameters = 1)
    object Never : StopCondition()
    @StabilityInferred(parameters = 1)
    object Number : StopCondition()
    @StabilityInferred(parameters = 1)
    object SelectedDate : StopCondition()
}
