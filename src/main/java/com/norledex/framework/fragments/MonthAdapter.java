/*
 * List adapter for the twelve months of the month/year picker. Each row shows a name from the
 * fragment's months array and uses the dark colour or the disabled colour depending on isEnabled.
 * isEnabled compares the row position with Calendar month numbers from the view model's minimum
 * and maximum dates, but only in those dates' years. Position 0 must therefore be January, as in
 * Calendar.MONTH, and the months array needs at least twelve entries.
 */
package com.norledex.framework.fragments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.framework.R;

import java.util.Calendar;

public final class MonthAdapter extends BaseAdapter
{
    public final DatePickerMonthYearFragment fragment;
    
    public MonthAdapter(final DatePickerMonthYearFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public int getCount()
    {
        // This count is fixed, so getView reads months[0] to months[11] whatever the array
        // actually holds.
        return 12;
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
        
        // A recycled row is reused as it is, and only a missing row is inflated. Gravity, text and
        // colour are all set below on every call, so a reused row keeps nothing from its old
        // position.
        if ( view == null )
        {
            final LayoutInflater li = LayoutInflater.from(fragment.getContext());
            view = li.inflate(R.layout.simple_row, parent, false);
        }
        
        final TextView textView = view.findViewById(R.id.text);
        textView.setGravity(Gravity.CENTER);
        textView.setText(fragment.months[position]);
        // A month outside the range is still drawn, only greyed out. Returning false from
        // isEnabled also makes the list ignore taps on that row.
        textView.setTextColor(ContextCompat.getColor(fragment.getContext(),isEnabled(position) ? R.color.text_dark : R.color.text_disabled));
        
        return view;
    }
    
    @Override
    public boolean isEnabled(final int position)
    {
        final Calendar selectedDateCalendar = fragment.datePickerViewModel.getSelectedDateCalendar();
        final Calendar minDateCalendar = fragment.datePickerViewModel.getMinDateCalendar();
        final Calendar maxDateCalendar = fragment.datePickerViewModel.getMaxDateCalendar();
        
        boolean enabled = true;
        // The lower bound applies only in the minimum year. For example, with the minimum date in
        // March (month 2) and the same year selected, positions 0 and 1 are disabled.
        if ( selectedDateCalendar.get(Calendar.YEAR) == minDateCalendar.get(Calendar.YEAR) )
        {
            if ( position < minDateCalendar.get(Calendar.MONTH) )
            {
                enabled = false;
            }
        }
        
        // The upper bound applies only in the maximum year. If the minimum and maximum share the
        // selected year, both checks run and only the months between them stay enabled, both ends
        // included.
        if ( selectedDateCalendar.get(Calendar.YEAR) == maxDateCalendar.get(Calendar.YEAR) )
        {
            if ( position > maxDateCalendar.get(Calendar.MONTH) )
            {
                enabled = false;
            }
        }
        
        return enabled;
    }
}
