/*
 * Data binding setters for FrequencyComponent's date bounds; a null bound value becomes the
 * current time.
 */
package com.norledex.component.frequency

import androidx.databinding.BindingAdapter
import java.util.Date

@BindingAdapter("maximumDate")
fun FrequencyComponent.setMaximum(date: Date?) {
    maximumDate = date ?: Date()
}

@BindingAdapter("minimumDate")
fun FrequencyComponent.setMinimumDate(date: Date?) {
    minimumDate = date ?: Date()
}
