/*
 * Supplies the twelve month names of a month-year picker from fragment.monthNames, one row per
 * month, with position 0 as the first month. Rows for months before minCalendar or after
 * maxCalendar within the selected year are disabled and drawn in the disabled colour. Items and
 * ids are placeholders, so callers work by position.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.R;

public final class MonthAdapter extends BaseAdapter {
    public final DatePickerMonthYearFragment fragment;

    public MonthAdapter(DatePickerMonthYearFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return 12;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DatePickerMonthYearFragment fragment = this.fragment;
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dc_simple_row, parent, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.text);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setText(fragment.monthNames[position]);
        // The colour is set on every bind, because a recycled row may have come from a month with
        // the other state.
        txtTitle.setTextColor(ContextCompat.getColor(fragment.getContext(), (this.isEnabled(position) ? R.color.dc_text_dark : R.color.dc_text_disabled)));
        return convertView;
    }

    @Override
    public final boolean isEnabled(int position) {
        DatePickerMonthYearFragment fragment = this.fragment;
        // Calendar field 1 is YEAR and field 2 is the zero-based MONTH. If minCalendar is in March
        // of the selected year (MONTH 2), positions 0 and 1 are disabled.
        if (fragment.selectedCalendar.get(1) == fragment.minCalendar.get(1) && position < fragment.minCalendar.get(2)) {
            return false;
        }
        else if (fragment.selectedCalendar.get(1) == fragment.maxCalendar.get(1) && position > fragment.maxCalendar.get(2)) {
            return false;
        }
        return true;
    }
}
