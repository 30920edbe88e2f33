/*
 * Key listener that turns a release of the back key into a press of the alert fragment's back
 * button. It calls whatever click listener the fragment has registered under the back id.
 */
package com.norledex.framework.fragments.alert;

import android.view.KeyEvent;
import android.view.View;

import com.norledex.framework.R;

public final class AlertBackKeyListener implements View.OnKeyListener
{
    public final AlertFragment fragment;
    
    public AlertBackKeyListener(final AlertFragment fragment) { this.fragment = fragment; }
    
    @Override
    public boolean onKey(final View v,
            final int keyCode,
            final KeyEvent keyEvent)
    {
        boolean keyHandled = false;
        if (( keyEvent.getAction() == KeyEvent.ACTION_UP ) && ( keyCode == KeyEvent.KEYCODE_BACK ))
        {
            final View.OnClickListener buttonListener = fragment.buttonListeners.get(R.id.back);
            if ( buttonListener != null )
            {
                buttonListener.onClick(v);
            }
            
            // A back release counts as handled even when no back listener is registered, so it
            // never falls through to the default back handling. Key-down events and other keys
            // return false.
            keyHandled = true;
        }
        return keyHandled;
    }
}
