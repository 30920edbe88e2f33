/*
 * List adapter for the year column of the month/year picker. It shows the fragment's yearCount
 * rows, and each row is labelled with the view model's minimum year plus the row position.
 */
package com.norledex.framework.fragments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.framework.R;

import java.util.Calendar;

public final class YearAdapter extends BaseAdapter
{
    public final DatePickerMonthYearFragment fragment;
    
    public YearAdapter(final DatePickerMonthYearFragment fragment) { this.fragment = fragment; }
    
    @Override
    public int getCount()
    {
        // yearCount is read on every call, so it must be set before the list first asks for its
        // size. A change only shows after the list is refreshed.
        return fragment.yearCount;
    }
    
    @Override
    public Object getItem(final int i)
    {
        return null;
    }
    
    @Override
    public long getItemId(final int i)
    {
        return 0;
    }
    
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        View view = convertView;
        
        // As in the month list, only a missing row is inflated. Gravity and text are set again on
        // every call, so a reused row shows its new year.
        if ( view == null )
        {
            final LayoutInflater li = LayoutInflater.from(fragment.getContext());
            view = li.inflate(R.layout.simple_row, parent, false);
        }
        
        final TextView textView = view.findViewById(R.id.text);
        textView.setGravity(Gravity.CENTER);
        // Labels count up from the minimum year. If that year is Y, position 0 shows Y and
        // position 3 shows Y + 3. The maximum year is not checked here, so yearCount alone sets
        // the last year shown.
        final int year = fragment.datePickerViewModel.getMinDateCalendar().get(Calendar.YEAR);
        textView.setText(String.valueOf(year + position));
        
        return view;
    }
}
