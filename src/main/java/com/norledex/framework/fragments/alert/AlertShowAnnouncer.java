/*
 * When the dialog is shown, moves accessibility focus to its title or message after a delay. The
 * message view is the default target. The title is used instead only when preferTitle is set and
 * the view contains a title. If the chosen view is missing, nothing is posted.
 */
package com.norledex.framework.fragments.alert;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.norledex.framework.R;

public final class AlertShowAnnouncer implements DialogInterface.OnShowListener
{
    public final boolean preferTitle ;
    public final View view;
    
    public AlertShowAnnouncer(final View view, final boolean preferTitle)
    {
        this.view = view;
        this.preferTitle = preferTitle;
    }
    
    @Override
    public void onShow(final DialogInterface dialog)
    {
        final TextView titleView = view.findViewById(R.id.title);
        final TextView messageView = view.findViewById(R.id.message);
        
        TextView viewToSetAccessibilityFocus = messageView;
        if ( preferTitle && titleView != null )
        {
            viewToSetAccessibilityFocus = titleView;
        }
        if ( viewToSetAccessibilityFocus != null )
        {
            // The 400 ms delayed post runs on the target view's queue, so focus is set once the
            // dialog window has had time to appear.
            viewToSetAccessibilityFocus.postDelayed(new AccessibilityFocusRunnable(viewToSetAccessibilityFocus),
                    400);
        }
    }
}
