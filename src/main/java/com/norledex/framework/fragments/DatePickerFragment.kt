/*
 * Shows a date picker whose changes DateChangedListener writes straight into the view model's
 * calendar, and returns that date clamped to the view model's min and max dates. newInstance
 * builds the fragment with its arguments set up by the base class.
 */
package com.norledex.framework.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norledex.framework.databinding.FragmentDatePickerBinding
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * A Fragment for displaying a DatePicker as a Fragment.
 *
 * Use [DatePickerFragment.newInstance] to create an instance.
 */
class DatePickerFragment : DatePickerBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(viewModelBuilder: DatePickerViewModel.Builder): DatePickerFragment {
            val fragment = DatePickerFragment()
            DatePickerBaseFragment.setupArguments(fragment, viewModelBuilder)
            return fragment
        }
    }

    override fun getRootView(inflater: LayoutInflater, rootView: ViewGroup) {
        FragmentDatePickerBinding.inflate(inflater, rootView, true).apply {
            viewModel = datePickerViewModel

            // Starts the picker on the stored date; Calendar.MONTH is zero-based, as DatePicker
            // expects, and Calendar.DATE is the day of the month.
            datePicker.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE],
                DateChangedListener(this@DatePickerFragment))
        }
    }

    /**
     * A live view of the view model's calendar, not a copy, so the picker's listener updates the
     * view model itself.
     */
    val calendar: Calendar
        get() = datePickerViewModel.selectedDateCalendar

    override fun getSelectedDate(): Date {
        return datePickerViewModel.run {
            when {
                // With minDate on the 10th and the 5th selected, minDate is returned; only dates
                // between both bounds come back unchanged.
                minDate.time > selectedDateCalendar.time.time -> minDate
                maxDate.time < selectedDateCalendar.time.time -> maxDate
                else -> selectedDateCalendar.time
            }
        }
    }
}
