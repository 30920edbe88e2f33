/*
 * Data binding adapters that let layouts set the component's date bounds and title resources.
 */
package com.norledex.component.date

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import java.util.Date

@BindingAdapter("minimumDate")
fun DateComponent.setMinimumDate(date: Date?) {
    // A null value falls back to now, which the minimumDate setter reduces to midnight today.
    minimumDate = date ?: Date()
}

@BindingAdapter("maximumDate")
fun DateComponent.setMaximumDate(date: Date?) {
    // A null value leaves the current maximum unchanged.
    date?.let {
        maximumDate = it
    }
}

@BindingAdapter("dialogTitle")
fun DateComponent.setDialogTitle(@StringRes titleRes: Int) {
    // A resource id of 0 gives an empty title.
    calendarDialogTitle = if (titleRes != 0) context.getString(titleRes) else ""
}

@BindingAdapter("componentTitle")
fun DateComponent.setComponentTitle(@StringRes titleRes: Int) {
    componentTitle = if (titleRes != 0) context.getString(titleRes) else ""
}
