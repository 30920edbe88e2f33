/*
 * Two-button alert built on AlertFragment. It stores click listeners in the inherited
 * buttonListeners by view id: negative is the left button and positive the right. It declares
 * those two ids as its default buttons. It also lets a caller learn of dismissal through
 * DismissListener, which is called after the base class has handled onDismiss.
 */
package com.norledex.framework.fragments.alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

import com.norledex.framework.R;

public class SimpleAlertFragment extends AlertFragment
{
    /**
     * Stays null until set, and onDismiss checks for null before calling it.
     */
    public DismissListener dismissListener;
    
    /**
     * @deprecated Use {@link AlertFragmentFactory} to construct this dialog
     */
    @Deprecated
    public static Bundle createArgs(String title,
            String message,
            final String cancelLabel,
            @StyleRes final int cancelStyleId,
            final String destructiveOptionLabel,
            @StyleRes final int destructiveOptionStyleId,
            final boolean isModal)
    {
        return AlertFragmentFactory.createArgs(title, message, cancelLabel, cancelStyleId, destructiveOptionLabel, destructiveOptionStyleId, isModal);
    }
    
    public View.OnClickListener getLeftClickListener()
    {
        return buttonListeners.get(R.id.negative);
    }
    
    public View.OnClickListener getRightClickListener()
    {
        return buttonListeners.get(R.id.positive);
    }
    
    public void setLeftButtonListener(View.OnClickListener value)
    {
        // Putting under the same id replaces the earlier entry, so each button keeps only the last
        // listener set.
        buttonListeners.put(R.id.negative, value);
    }
    
    public void setRightButtonListener(View.OnClickListener value)
    {
        buttonListeners.put(R.id.positive, value);
    }
    
    @Deprecated //use setLeftButtonListener
    public void setDoneButtonListener(View.OnClickListener clickListener)
    {
        setLeftButtonListener(clickListener);
    }
    
    @Deprecated //use setRightButtonListener
    public void setSecondaryButtonListener(View.OnClickListener clickListener)
    {
        setRightButtonListener(clickListener);
    }
    
    @Override
    public void onSetupButtons()
    {
        // Replaces the default id array outright rather than adding to it. A subclass with more
        // buttons must set its own complete array after calling this.
        defaultButtonIds = new int[]{R.id.negative, R.id.positive};
    }
    
    /**
     * General form for any button id, including ids beyond the two defaults.
     */
    public void setClickListener(@IdRes int id, View.OnClickListener listener)
    {
        this.buttonListeners.put(id, listener);
    }
    
    public void setDismissListener(DismissListener dismissListener)
    {
        this.dismissListener = dismissListener;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog)
    {
        // Base dismissal runs first, so the listener is told only after the fragment's own dismiss
        // handling has finished.
        super.onDismiss(dialog);

        if(dismissListener != null)
        {
            dismissListener.onViewDismissed();
        }
    }
    
    public interface DismissListener
    {
        void onViewDismissed();
    }
}
