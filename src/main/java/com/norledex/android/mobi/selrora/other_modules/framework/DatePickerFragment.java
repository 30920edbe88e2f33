/*
 * A full-date picker built on DatePickerBaseFragment. newInstance stores the bounds, initial date
 * and labels as arguments. onViewCreated applies them to the DatePicker widget, and
 * getSelectedDate reads the widget back, clamped to the range. This fragment is registered as the
 * widget's date-change listener, but does nothing on each change.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.norledex.android.mobi.selrora.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DatePickerBaseFragment implements DatePicker.OnDateChangedListener {

    public DatePicker datePicker;

    public static DatePickerFragment newInstance(Date minDate, Date maxDate, Date initDate, String negativeBtnLabel, String positiveBtnLabel) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = DatePickerBaseFragment.getDefaultArgs(minDate, maxDate, initDate, negativeBtnLabel, positiveBtnLabel);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs the arguments that newInstance sets. It stores the new date's millisecond time, and
     * re-initialises the widget only if the view has been created.
     */
    public void changeSelectedDate(Date newDate) {
        getArguments().putLong(ARG_SELECTED_DATE, newDate.getTime());
        this.selectedDate = newDate;
        if (datePicker != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        }
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.dc_fragment_date_picker, parent, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        datePicker = view.findViewById(R.id.date_picker);
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }

        // Without a selected date the picker opens on the current day.
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {

    }

    /**
     * Uses datePicker directly, so it must only be called after onViewCreated.
     */
    @Override
    public void onSetDate() {
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }
    }

    @Override
    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the current time of day stays in the Calendar. For
        // example, picking today at 08:00 against a minDate of today at 09:00 returns minDate.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (minDate != null && minDate.getTime() > calendar.getTime().getTime()) {
            return minDate;
        }
        if (maxDate != null && maxDate.getTime() < calendar.getTime().getTime()) {
            return maxDate;
        }
        return calendar.getTime();
    }
}
