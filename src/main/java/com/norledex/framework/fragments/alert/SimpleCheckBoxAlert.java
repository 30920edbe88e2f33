/*
 * Alert with a check box. It inflates the layout id from its arguments, or its own check box
 * layout if none is given. getLayoutId also records how many buttons the arguments list, and
 * getRootView uses that count to hide the check box when there are exactly two buttons.
 * getRootView calls getLayoutId itself, so the count is filled in before it is read.
 */
package com.norledex.framework.fragments.alert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.norledex.framework.R;

import java.util.ArrayList;

public class SimpleCheckBoxAlert extends SimpleAlertFragment
{
    public int buttonCount;
    public CheckBox checkBox;
    
    @Override
    public int getLayoutId()
    {
        // With no arguments, buttonCount keeps its last value (0 at first) and the default layout
        // is used.
        if ( getArguments() == null )
        {
            return R.layout.fragment_simple_checkbox_alert;
        }
        
        ArrayList bList = getArguments().getParcelableArrayList(AlertFragmentFactory.ARG_BUTTON_LIST);
        
        if ( bList != null )
        {
            this.buttonCount = bList.size();
        }
        
        return getArguments().getInt(AlertFragmentFactory.ARG_LAYOUT_ID,
                R.layout.fragment_simple_checkbox_alert);
    }
    
    @Override
    public void getRootView(final LayoutInflater inflater, final ViewGroup container)
    {
        View v = inflater.inflate(getLayoutId(), container, true);
        checkBox = v.findViewById(R.id.checkbox);
        
        // A count of 2 hides the box. Any other count, such as 1 or 3, leaves it visible, and a
        // layout without R.id.checkbox leaves checkBox null.
        if ( this.buttonCount == 2 && checkBox != null )
        {
            checkBox.setVisibility(View.GONE);
        }
    }
    
    @Nullable
    public CheckBox getCheckBox()
    {
        // Returns null before getRootView has run, or when the inflated layout has no check box.
        return checkBox;
    }
}
