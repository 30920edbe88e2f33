/*
 * Dialog for a loading fragment that, when its window appears, adds the fragment's loading string
 * to the accessibility event, so that string is what gets spoken.
 */
package com.norledex.framework.fragments;

import android.app.Dialog;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.R;

public final class LoadingDialog extends Dialog
{
    public final LoadingFragment fragment;
    
    public LoadingDialog(final LoadingFragment fragment, final FragmentActivity context, final int themeResId)
    {
        super(context, themeResId);
        this.fragment = fragment;
    }
    
    @Override
    public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event)
    {
        if ( event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED )
        {
            event.getText().add(fragment.getString(R.string.loading));
        }
        
        // The super method is never called and true is returned for every event, so no text from
        // the dialog's own views is added. Other event types go out with no added text.
        return true;
    }
}
