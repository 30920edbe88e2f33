/*
 * Holds the picker dialog's state: three button labels, a clear-button flag, a year-mode flag and
 * three calendars for the minimum, maximum and selected dates. An instance initializer sets
 * defaults that constructors, setters and the inner Builder may replace. The Builder fills its own
 * new instance and also serves as a ViewModelProvider factory that hands out that same instance.
 * The copy constructor and Builder.copy produce a second model with its own calendars, so changing
 * the date in one does not move the other. Getters that return a calendar return the stored
 * object, so changes a caller makes to it change the model.
 */
package com.norledex.framework.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.InfoText;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class DatePickerViewModel extends ViewModel implements Serializable
{
    public InfoText positiveButtonText;
    public InfoText negativeButtonText;

    public InfoText clearButtonText;
    public boolean isClearButtonVisible;

    /**
     * Each calendar may be replaced by a setter or by the builder; the Date setters reuse the
     * calendar already stored and create one only when it is null.
     */
    private Calendar minDateCalendar;
    private Calendar maxDateCalendar;
    private Calendar selectedDateCalendar;

    /**
     * When true, the month-year picker opens on its year list.
     */
    public boolean isYearMode;

    {
        // The initializer runs before every constructor body, so the copy constructor then
        // overwrites these defaults with the source's values.
        isClearButtonVisible = false;
        isYearMode = false;
        // Default labels come from string resources; the setters replace them with resource ids or
        // plain strings, each wrapped in InfoText.
        setNextButtonText(R.string.transferfunds_button_next);
        setCancelButtonText(R.string.cancel);
        setClearButtonText(R.string.clear);
        // The default range runs from January 1, 1900 to December 31, 2100 (months are 0-based),
        // with the time of day left at the current time, until a builder or setter replaces it.
        minDateCalendar = Calendar.getInstance();
        maxDateCalendar = Calendar.getInstance();
        minDateCalendar.set(1900, 0, 1);
        maxDateCalendar.set(2100, 11, 31);
        // The selected date defaults to the current date and time.
        selectedDateCalendar = Calendar.getInstance();
    }

    public DatePickerViewModel(){ super();}

    public DatePickerViewModel(final DatePickerViewModel copy)
    {
        // min date calendar
        final Calendar minDate = Calendar.getInstance();
        // Each date is copied into a new Calendar so the copy and its source share no calendar
        // objects, while the label InfoText objects below are shared by reference.
        minDate.setTime(copy.getMinDate());

        // max date calendar
        final Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(copy.getMaxDate());

        // selected date calendar
        final Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(copy.getSelectedDate());

        assignMinDateCalendar(this, minDate);
        assignMaxDateCalendar(this, maxDate);
        assignSelectedDateCalendar(this, selectedDate);

        isClearButtonVisible = copy.isClearButtonVisible;
        isYearMode = copy.isYearMode;
        positiveButtonText = copy.positiveButtonText;
        negativeButtonText = copy.negativeButtonText;
        clearButtonText = copy.clearButtonText;
    }

    /**
     * These static setters write the private fields directly and store the given calendar without
     * copying it; the Builder uses them.
     */
    public static void assignMinDateCalendar(final DatePickerViewModel viewModel, final Calendar val)
    {
        viewModel.minDateCalendar = val;
    }

    public static void assignMaxDateCalendar(final DatePickerViewModel viewModel, final Calendar val)
    {
        viewModel.maxDateCalendar = val;
    }

    public static void assignSelectedDateCalendar(final DatePickerViewModel viewModel, final Calendar val)
    {
        viewModel.selectedDateCalendar = val;
    }

    /**
     * Builder is an inner class, so it is created from an existing model, but the model it fills
     * is a separate new instance.
     */
    public Builder builder()
    {
        return new Builder();
    }

    public long getBindingMaxDate()
    {
        // Sets the maximum calendar's time of day to the current clock time and adds one second
        // before reading the millis, so a maximum of 31 Dec 2100 read at 14:05:09 gives 31 Dec
        // 2100 14:05:10. The stored calendar itself is changed, so getMaxDate and
        // getMaxDateCalendar then return this adjusted time.
        final Date today = new Date();
        maxDateCalendar.set(Calendar.HOUR_OF_DAY, today.getHours());
        maxDateCalendar.set(Calendar.MINUTE, today.getMinutes());
        maxDateCalendar.set(Calendar.SECOND, today.getSeconds());
        maxDateCalendar.add(Calendar.SECOND, 1); // offset it by 1 second
        return maxDateCalendar.getTimeInMillis();
    }

    public long getBindingMinDate()
    {
        // The minimum keeps whatever time of day it was given.
        return minDateCalendar.getTimeInMillis();
    }

    public Date getMaxDate()
    {
        // Returns null only if a null calendar was stored through a setter or an assign method.
        if (maxDateCalendar != null) {
            return maxDateCalendar.getTime();
        }
        return null;
    }

    public Calendar getMaxDateCalendar(){ return maxDateCalendar; }

    public Date getMinDate()
    {
        if (minDateCalendar != null) {
            return minDateCalendar.getTime();
        }
        return null;
    }

    public Calendar getMinDateCalendar() { return minDateCalendar; }

    @Nullable
    public Date getSelectedDate()
    {
        if (selectedDateCalendar != null) {
            return selectedDateCalendar.getTime();
        }
        return null;
    }

    public Calendar getSelectedDateCalendar()
    {
        // Creates a calendar at the current time when none is stored, so callers such as the
        // fragment never get null from this getter.
        if (selectedDateCalendar == null) {
            selectedDateCalendar = Calendar.getInstance();
        }
        return selectedDateCalendar;
    }

    public void setCancelButtonText(@StringRes final int resId)
    {
        negativeButtonText = new InfoText(resId);
    }

    public void setClearButtonText(@StringRes final int resId)
    {
        clearButtonText = new InfoText(resId);
    }

    public void setClearButtonText(final String val)
    {
        clearButtonText = new InfoText(val);
    }

    public void setMaxDateCalendar(Calendar maxDateCalendar) { this.maxDateCalendar = maxDateCalendar; }

    /**
     * Updates the existing calendar in place; a null date leaves the stored date unchanged,
     * although a missing calendar is still created at the current time.
     */
    public void setMaxDateCalendar(@Nullable final Date val)
    {
        if (maxDateCalendar == null) {
            maxDateCalendar = Calendar.getInstance();
        }
        if (val != null) {
            maxDateCalendar.setTime(val);
        }
    }

    public void setMinDateCalendar(Calendar minDateCalendar) { this.minDateCalendar = minDateCalendar; }

    public void setMinDateCalendar(@Nullable final Date val)
    {
        if (minDateCalendar == null) {
            minDateCalendar = Calendar.getInstance();
        }
        if (val != null) {
            minDateCalendar.setTime(val);
        }
    }

    /**
     * Each text setter wraps its value in a new InfoText; the resource-id overloads set the same
     * fields.
     */
    public void setNegativeButtonText(String val)
    {
        negativeButtonText = new InfoText(val);
    }

    public void setNextButtonText(@StringRes final int resId)
    {
        positiveButtonText = new InfoText(resId);
    }

    public void setPositiveButtonText(String val)
    {
        positiveButtonText = new InfoText(val);
    }

    public void setSelectedDateCalendar(Calendar selectedDateCalendar) { this.selectedDateCalendar = selectedDateCalendar; }

    public void setSelectedDateCalendar(@Nullable Date selectedDate) {
        if(selectedDateCalendar == null)
        {
            selectedDateCalendar = Calendar.getInstance();
        }
        if(selectedDate != null)
        {
            selectedDateCalendar.setTime(selectedDate);
        }
    }

    /**
     * Collects settings into its own new model and returns that model from create when used as a
     * ViewModelProvider factory.
     */
    public class Builder implements ViewModelProvider.Factory, Serializable
    {
        DatePickerViewModel viewModel;

        public Builder()
        {
            viewModel = new DatePickerViewModel();
        }

        public Builder setClearButtonText(@StringRes int resId)
        {
            viewModel.setClearButtonText(resId);
            return this;
        }

        public Builder setNegativeButtonText(@StringRes final int resId)
        {
            viewModel.setCancelButtonText(resId);
            return this;
        }

        public Builder setPositiveButtonText(@StringRes final int resId)
        {
            viewModel.setNextButtonText(resId);
            return this;
        }

        public Builder setClearButtonText(String val)
        {
            viewModel.setClearButtonText(val);
            return this;
        }

        public Builder setNegativeButtonText(String val)
        {
            viewModel.setNegativeButtonText(val);
            return this;
        }

        public Builder setPositiveButtonText(String val)
        {
            viewModel.setPositiveButtonText(val);
            return this;
        }

        public Builder copy()
        {
            final Builder copy = new Builder();
            // The new Builder first creates a default model, which is then replaced by a copy made
            // with the copy constructor, so the two builders hold separate calendars.
            final DatePickerViewModel copyViewModel = new DatePickerViewModel(this.viewModel);
            copy.viewModel = copyViewModel;

            return copy;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
        {
            // Returns the builder's single model for any requested class; because the cast is
            // unchecked, a modelClass the model is not an instance of shows up as a
            // ClassCastException where the result is used.
            return (T) viewModel;
        }

        public Builder setClearButtonVisible(final boolean val)
        {
            viewModel.isClearButtonVisible = val;
            return this;
        }

        public Builder setMaxDate(@Nullable final Date val)
        {
            // A null date is ignored and the default or earlier bound stays in place; setMinDate
            // works the same way.
            if (val != null) {
                final Calendar val_cal = Calendar.getInstance();
                val_cal.setTime(val);
                assignMaxDateCalendar(this.viewModel, val_cal);
            }
            return this;
        }

        public Builder setMaxDateCalendar(@Nullable final Calendar val_cal)
        {
            if (val_cal != null) {
                // Stores the caller's calendar object itself, so later changes the caller makes to
                // it also move the bound.
                assignMaxDateCalendar(this.viewModel, val_cal);
            }
            return this;
        }

        public Builder setMinDate(@Nullable final Date val)
        {
            if (val != null) {
                final Calendar val_cal = Calendar.getInstance();
                val_cal.setTime(val);
                assignMinDateCalendar(this.viewModel, val_cal);
            }
            return this;
        }

        public Builder setMinDateCalendar(@Nullable final Calendar val_cal)
        {
            if (val_cal != null) {
                assignMinDateCalendar(this.viewModel, val_cal);
            }
            return this;
        }

        public Builder setSelectedDate(@Nullable final Date val)
        {
            // Unlike the range setters, this one does not ignore null: a null date selects the
            // current date and time.
            final Calendar val_cal = Calendar.getInstance();
            if (val != null) {
                val_cal.setTime(val);
            }
            assignSelectedDateCalendar(this.viewModel, val_cal);
            return this;
        }

        public Builder setSelectedDateCalendar(final Calendar val_cal)
        {
            // No null check is made here; a stored null makes getSelectedDate return null until
            // getSelectedDateCalendar creates a new calendar.
            assignSelectedDateCalendar(this.viewModel, val_cal);
            return this;
        }

        public Builder setYearMode(final boolean val)
        {
            viewModel.isYearMode = val;
            return this;
        }
    }
}
