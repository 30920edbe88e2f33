package com.norledex.framework.fragments

import android.widget.DatePicker

/**
 * Listener that is triggered when the user selects a date on the DatePicker.
 */
internal class DateChangedListener(private val fragment: DatePickerFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(v: DatePicker, year: Int, month: Int, date: Int) {
        // The picker's own values are copied in; month is zero-based in both.
        fragment.calendar[v.year, v.month] = v.dayOfMonth
    }
}
