/*
 * Click listener for the date picker's buttons, chosen by an action code. Code 0 reports a cancel
 * and code 1 reports the fragment's current selected date. Any other code reports a null date. A
 * callback gets the report only if one is set, but the fragment is dismissed in every branch.
 */
package com.norledex.framework.fragments;

import android.view.View;

public final class DatePickerActionListener implements View.OnClickListener
{
    public final DatePickerBaseFragment fragment;
    public final int action;
    
    public DatePickerActionListener(final DatePickerBaseFragment fragment, final int action)
    {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view)
    {
        switch (action)
        {
            // A cancel sends no date; the callback only hears that the choice was abandoned.
            case 0:
                if ( fragment.callback != null )
                {
                    fragment.callback.onDateSelectedCancelled();
                }
                
                fragment.dismiss();
                break;
            
            case 1:
                if ( fragment.callback != null )
                {
                    fragment.callback.onDateSelected(fragment.getSelectedDate());
                }
                
                fragment.dismiss();
                break;
            
            // Any code other than 0 or 1, for example 2, ends here, so the callback must accept a
            // null date.
            default:
                if ( fragment.callback != null )
                {
                    fragment.callback.onDateSelected(null);
                }
                
                fragment.dismiss();
                break;
        }
    }
}
