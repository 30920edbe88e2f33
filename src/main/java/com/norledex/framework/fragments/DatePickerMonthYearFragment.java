/*
 * Lets the user pick a month and a year from one list that switches between twelve month rows and
 * one row per year of the view model's range. The view model's selected-date calendar is the
 * shared state: header taps swap the list adapter through showMonthMode or showYearMode, item
 * clicks write the month or year into that calendar and into the header texts, and getSelectedDate
 * reads it back. Year rows map to years by their offset from the minimum year, so yearCount and
 * that offset must come from the same min and max calendars. onViewCreated must run before any
 * click, resume or mode switch, because it creates the views and adapters that those methods use.
 */
package com.norledex.framework.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.R;
import com.norledex.framework.databinding.FragmentDateMonthYearPickerBinding;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * DatePickerMonthYearFragment is a date picker picking month and year only.
 */
public class DatePickerMonthYearFragment extends DatePickerBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener
{
    public FragmentDateMonthYearPickerBinding binding;

    /**
     * Month names for the default locale, indexed by Calendar.MONTH, so index 0 is January.
     */
    public final String[] months = new DateFormatSymbols().getMonths();
    public MonthAdapter monthAdapter;
    public YearAdapter yearAdapter;

    /**
     * True while the list shows years; it decides how onItemClick and onResume read a list
     * position.
     */
    public boolean inYearMode;
    public int selectedMonth;
    public int selectedYear;
    /**
     * Number of years from the minimum year to the maximum year, with both ends counted.
     */
    public int yearCount;

    public ListView pickerList;
    public TextView monthText;
    public TextView yearText;

    @Deprecated
    public static DatePickerMonthYearFragment newInstance(Date minDate, Date maxDate, String positiveButtonText,
                                                           String negativeButtonText, boolean isYearMode)
    {
        // The builder gets null in its third position and the two texts in this order, and year
        // mode is then set on that same builder.
        DatePickerViewModel.Builder viewModelBuilder = createViewModelBuilder(minDate, maxDate, null, negativeButtonText, positiveButtonText);
        viewModelBuilder.setYearMode(isYearMode);
        return newInstance(viewModelBuilder);
    }

    @Deprecated
    public static DatePickerMonthYearFragment newInstance(Date minDate, Date maxDate, String positiveButtonText, String negativeButtonText)
    {
        // Delegates with year mode off, so the list opens on the month rows.
        return newInstance(minDate, maxDate, positiveButtonText, negativeButtonText, false);
    }

    public static DatePickerMonthYearFragment newInstance(DatePickerViewModel.Builder builder)
    {
        DatePickerMonthYearFragment datePickerMonthYearFragment = new DatePickerMonthYearFragment();
        setupArguments(datePickerMonthYearFragment, builder);
        return datePickerMonthYearFragment;
    }

    @Override
    public void getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container)
    {
        // Inflates with attach set to true, so the layout is added to the container directly.
        binding = FragmentDateMonthYearPickerBinding.inflate(inflater, container, true);
    }

    @Nullable
    @Override
    public Date getSelectedDate()
    {
        return datePickerViewModel.getSelectedDate();
    }

    @Override
    public void onClick(View v)
    {
        // Month button
        if (v.getId() == R.id.date_picker_header_date) {
            showMonthMode();
        }
        // Year button
        else if (v.getId() == R.id.date_picker_header_year) {
            showYearMode();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);

        // Clears the checked row and turns choice mode off when the dialog goes away;
        // onViewCreated sets single choice again whenever a view is built.
        pickerList.clearChoices();
        pickerList.setChoiceMode(ListView.CHOICE_MODE_NONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (inYearMode) {
            // Row positions count from the minimum year: with a minimum of 1900, position 125
            // gives 2025.
            selectedYear = datePickerViewModel.getMinDateCalendar().get(Calendar.YEAR) + position;
            Calendar selectedDate = datePickerViewModel.getSelectedDateCalendar();

            Calendar minDate = datePickerViewModel.getMinDateCalendar();
            Calendar maxDate = datePickerViewModel.getMaxDateCalendar();

            selectedDate.set(Calendar.YEAR, selectedYear);
            yearText.setText(String.valueOf(selectedYear));

            // Check if the selected month is disabled, if so, select one that isn't
            if (!monthAdapter.isEnabled(selectedMonth)) {
                // Only the boundary years are handled. In the maximum year the month jumps to the
                // maximum date's month, in the minimum year it jumps to the minimum date's month,
                // and in any other year it stays. For example, with a maximum of March 2030,
                // choosing 2030 while November is disabled selects March.
                if (selectedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)) {
                    selectMonth(maxDate.get(Calendar.MONTH));
                }
                else if (selectedDate.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)) {
                    selectMonth(minDate.get(Calendar.MONTH));
                }
            }
        }
        else {
            // In month mode the row position is the 0-based month itself.
            selectMonth(position);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Checks and shows the row for the current mode, using the same year offset as
        // onItemClick.
        int position = inYearMode ? selectedYear
                - datePickerViewModel.getMinDateCalendar().get(Calendar.YEAR) : selectedMonth;
        pickerList.setSelection(position);
        pickerList.setItemChecked(position, true);
    }

    public void onSetDate()
    {
        Calendar maxDateCal = datePickerViewModel.getMaxDateCalendar();
        Calendar minDateCal = datePickerViewModel.getMinDateCalendar();
        // Recomputes the year span after the range changes, so 1900 to 2100 gives 201, then asks
        // both adapters to redraw.
        yearCount = (maxDateCal.get(Calendar.YEAR) - minDateCal.get(Calendar.YEAR)) + 1;
        yearAdapter.notifyDataSetChanged();
        monthAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(datePickerViewModel);

        Calendar calendar = datePickerViewModel.getSelectedDateCalendar();
        Calendar minDate = datePickerViewModel.getMinDateCalendar();
        Calendar maxDate = datePickerViewModel.getMaxDateCalendar();

        yearCount = (maxDate.get(Calendar.YEAR) - minDate.get(Calendar.YEAR)) + 1;
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);

        monthText = binding.datePickerHeaderDate;
        monthText.setText(months[calendar.get(Calendar.MONTH)]);
        monthText.setActivated(true);
        monthText.setOnClickListener(this);

        yearText = binding.datePickerHeaderYear;
        yearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        yearText.setOnClickListener(this);

        yearAdapter = new YearAdapter(this);
        monthAdapter = new MonthAdapter(this);

        pickerList = binding.picker;
        pickerList.setOnItemClickListener(this);
        // Single choice lets setItemChecked highlight one row at a time.
        pickerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The starting mode comes from the view model's year flag.
        if (datePickerViewModel.isYearMode) {
            showYearMode();
        } else {
            showMonthMode();
        }

        hideTitle();
    }

    public final void selectMonth(int month)
    {
        selectedMonth = month;
        // Writes through to the view model's selected calendar, so getSelectedDate sees the new
        // month at once; month must be in 0 to 11 to index months.
        datePickerViewModel.getSelectedDateCalendar().set(Calendar.MONTH, selectedMonth);
        monthText.setText(months[selectedMonth]);
    }

    public void setSelectedDate(Date date)
    {
        Calendar calendar = datePickerViewModel.getSelectedDateCalendar();
        // Changes only the shared calendar and the two fields; the header texts and the checked
        // row stay as they were until the next mode switch or resume.
        calendar.setTime(date);

        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);
    }

    public void showMonthMode()
    {
        inYearMode = false;
        pickerList.setAdapter(monthAdapter);
        // Selects, checks and scrolls to the current month, then marks the month header active and
        // the year header inactive.
        pickerList.setSelection(selectedMonth);
        pickerList.setItemChecked(selectedMonth, true);
        pickerList.smoothScrollToPosition(selectedMonth);
        monthText.setActivated(!inYearMode);
        yearText.setActivated(inYearMode);
    }

    public void showYearMode()
    {
        // When yearCount is 0, as when the maximum year is one below the minimum year, the call
        // returns and the list keeps its current mode.
        if (yearCount == 0) {
            return;
        }

        inYearMode = true;
        pickerList.setAdapter(yearAdapter);

        // Year rows start at the minimum year, so 2025 with a minimum of 1900 is row 125.
        int position = selectedYear - datePickerViewModel.getMinDateCalendar().get(Calendar.YEAR);
        pickerList.setSelection(position);
        pickerList.setItemChecked(position, true);
        pickerList.smoothScrollToPosition(position);
        monthText.setActivated(!inYearMode);
        yearText.setActivated(inYearMode);
    }
}
