package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * Date picker that handles picking month & year. Defaults to month mode when shown, unless year mode is requested.
 */
public class DatePickerMonthYearFragment extends DatePickerBaseFragment implements AdapterView.OnItemClickListener,
    View.OnClickListener {

    private static final String IS_YEAR_MODE_KEY = "is_year_mode";
    private static final String SELECTED_MONTH_KEY = "selected_month";
    private static final String SELECTED_YEAR_KEY = "selected_year";

    /**
     * Creates an instance of the fragment with all the required arguments for the picker to function properly. The
     * current date is used as the default selection.
     *
     * @param minDate The minimum selectable month and year.
     * @param maxDate The maximum selectable month and year.
     * @param leftButtonTitle The title for left button.
     * @param rightButtonTitle The title for right button.
     * @return An instance of month & year picker
     */
    public static DatePickerMonthYearFragment newInstance(Date minDate, Date maxDate,
        String leftButtonTitle, String rightButtonTitle) {
        return newInstance(minDate, maxDate, leftButtonTitle, rightButtonTitle, false);
    }

    /**
     * Creates an instance of the fragment but will default to year picker mode if specified.
     *
     * @param minDate The minimum selectable month and year.
     * @param maxDate The maximum selectable month and year.
     * @param leftButtonTitle The title for left button.
     * @param rightButtonTitle The title for right button.
     * @param isYearMode Should the picker default to year picker mode.
     * @return An instance of month & year picker
     * @see #newInstance(Date, Date, String, String)
     */
    public static DatePickerMonthYearFragment newInstance(Date minDate, Date maxDate,
        String leftButtonTitle, String rightButtonTitle, boolean isYearMode) {
        DatePickerMonthYearFragment fragment = new DatePickerMonthYearFragment();

        // The current date is passed as the initial selection.
        Bundle args =
            DatePickerBaseFragment.getDefaultArgs(minDate, maxDate, new Date(), leftButtonTitle, rightButtonTitle);
        args.putBoolean(IS_YEAR_MODE_KEY, isYearMode);

        fragment.setArguments(args);
        return fragment;
    }

    public final Calendar minCalendar = Calendar.getInstance();
    public final Calendar maxCalendar = Calendar.getInstance();
    public Calendar selectedCalendar;

    public TextView monthView;
    public TextView yearView;
    public ListView listView;
    /**
     * Month names come from the default locale; index matches Calendar.MONTH.
     */
    public final String[] monthNames = new DateFormatSymbols().getMonths();

    /**
     * The number of years that are selectable.
     */
    public int yearCount;
    /**
     * Determines which adapter is currently active/is in currently being rendered.
     */
    public boolean yearMode;
    public int selectedMonth;
    public int selectedYear;

    public YearAdapter yearAdapter;
    public MonthAdapter monthAdapter;

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup container) {
        inflater.inflate(R.layout.dc_fragment_date_month_year_picker, container, true);
    }

    @Override
    public Date getSelectedDate() {
        return selectedCalendar.getTime();
    }

    /**
     * Month is the zero-based Calendar index, 0 to 11, and also indexes monthNames and the month
     * list position.
     */
    public final void selectMonth(int month) {
        selectedMonth = month;
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.MONTH, selectedMonth);
        selectedCalendar.set(Calendar.DAY_OF_MONTH,
            Math.min(day, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        monthView.setText(monthNames[selectedMonth]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.date_picker_header_date) {
            showMonthMode();
        } else if (id == R.id.date_picker_header_year) {
            showYearMode();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clearing the checked item and choice mode stops a stale highlight when the list is shown
        // again.
        listView.clearChoices();
        listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (yearMode) {
            // List positions start at the minimum year, so position 3 with a minimum of 2020
            // selects 2023.
            selectedYear = minCalendar.get(Calendar.YEAR) + position;
            selectedCalendar.set(Calendar.YEAR, selectedYear);
            yearView.setText(String.valueOf(selectedYear));

            // do we need to adjust the month?
            if (!monthAdapter.isEnabled(selectedMonth)) {
                // After a year change the kept month may fall outside the range; it is clamped to
                // the max month in the max year, or the min month in the min year.
                if (selectedCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR)) {
                    selectMonth(maxCalendar.get(Calendar.MONTH));
                    return;
                } else if (selectedCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR)) {
                    selectMonth(minCalendar.get(Calendar.MONTH));
                    return;
                }
            }
        } else {
            selectMonth(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Year mode maps the selected year to a list offset from the minimum year; month mode uses
        // the month index directly.
        int sel = yearMode ? selectedYear - minCalendar.get(Calendar.YEAR) : selectedMonth;
        listView.setSelection(sel);
        listView.setItemChecked(sel, true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(IS_YEAR_MODE_KEY, yearMode);
        outState.putInt(SELECTED_YEAR_KEY, selectedYear);
        outState.putInt(SELECTED_MONTH_KEY, selectedMonth);
    }

    @Override
    public void onSetDate() {
        minCalendar.setTime(minDate);
        maxCalendar.setTime(maxDate);
        // Count is inclusive of both ends, e.g. min 2020 and max 2024 give 5 selectable years;
        // equal years give 1.
        yearCount = maxCalendar.get(Calendar.YEAR) - minCalendar.get(Calendar.YEAR) + 1;

        yearAdapter.notifyDataSetChanged();
        monthAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        monthView = view.findViewById(R.id.date_picker_header_date);
        monthView.setActivated(true);
        monthView.setOnClickListener(this);

        yearView = view.findViewById(R.id.date_picker_header_year);
        yearView.setOnClickListener(this);

        yearAdapter = new YearAdapter(this);
        monthAdapter = new MonthAdapter(this);

        listView = view.findViewById(R.id.picker);
        listView.setOnItemClickListener(this);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Adapters are created just above and must exist before onSetDate notifies them; yearCount
        // must be set before any showYearMode call.
        onSetDate();

        if (savedInstanceState == null) {
            // A date given through setSelectedDate before the view exists is kept; only otherwise
            // does the current date become the selection.
            if (selectedCalendar == null) {
                selectedCalendar = Calendar.getInstance();
                selectedMonth = selectedCalendar.get(Calendar.MONTH);
                selectedYear = selectedCalendar.get(Calendar.YEAR);
            }

            Bundle args = getArguments();
            if (args.getBoolean(IS_YEAR_MODE_KEY, false)) {
                showYearMode();
            } else {
                showMonthMode();
            }
        } else {
            // Restored selection always lands on day 1 of the saved month, so a day past the
            // month's end cannot roll into the next month.
            if (selectedCalendar == null) {
                selectedCalendar = Calendar.getInstance();
                selectedMonth = savedInstanceState.getInt(SELECTED_MONTH_KEY);
                selectedYear = savedInstanceState.getInt(SELECTED_YEAR_KEY);
                selectedCalendar.set(selectedYear, selectedMonth, 1);
            }

            if (savedInstanceState.getBoolean(IS_YEAR_MODE_KEY)) {
                showYearMode();
            } else {
                showMonthMode();
            }
        }

        monthView.setText(monthNames[selectedCalendar.get(Calendar.MONTH)]);
        yearView.setText(String.valueOf(selectedCalendar.get(Calendar.YEAR)));

        // Runs on every path, fresh or restored, after the mode has been chosen.
        hideTitle();
    }

    public void setSelectedDate(Date selectedDate) {
        if (selectedCalendar == null) {
            selectedCalendar = Calendar.getInstance();
        }

        selectedCalendar.setTime(selectedDate);
        selectedMonth = selectedCalendar.get(Calendar.MONTH);
        selectedYear = selectedCalendar.get(Calendar.YEAR);
    }

    /**
     * Sets the {@link ListView} to the {@link MonthAdapter} and thus current mode to month mode.
     */
    public void showMonthMode() {
        yearMode = false;

        listView.setAdapter(monthAdapter);
        listView.setSelection(selectedMonth);
        listView.setItemChecked(selectedMonth, true);
        listView.smoothScrollToPosition(selectedMonth);

        // toggle month/year views
        monthView.setActivated(!yearMode);
        yearView.setActivated(yearMode);
    }

    /**
     * Sets the {@link ListView} to the {@link YearAdapter} and thus current mode to year mode.
     */
    public void showYearMode() {
        // With no selectable years the picker stays in month mode and the headers are left
        // unchanged.
        if (yearCount != 0) {
            yearMode = true;

            listView.setAdapter(yearAdapter);
            // Offset of the selected year from the minimum year; a year below the minimum gives a
            // negative position.
            int position = selectedYear - minCalendar.get(Calendar.YEAR);
            listView.setSelection(position);
            listView.setItemChecked(position, true);
            listView.smoothScrollToPosition(position);

            // toggle month/year views
            monthView.setActivated(!yearMode);
            yearView.setActivated(yearMode);
        }
    }
}
