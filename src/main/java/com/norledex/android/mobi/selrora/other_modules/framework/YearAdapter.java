/*
 * Lists the years of a month-year picker, one row per year, for fragment.yearCount rows.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;

public final class YearAdapter extends BaseAdapter {
    public final DatePickerMonthYearFragment fragment;

    public YearAdapter(DatePickerMonthYearFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // The row count comes straight from the fragment, so it must match the range from
        // minCalendar.
        return fragment.yearCount;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dc_simple_row, parent, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.text);
        txtTitle.setGravity(Gravity.CENTER);
        // Calendar field 1 is YEAR. Position 0 shows minCalendar's year, and position n shows that
        // year plus n, so with a minimum year Y, position 3 reads Y + 3.
        txtTitle.setText(String.valueOf(fragment.minCalendar.get(1) + position));
        return convertView;
    }
}
