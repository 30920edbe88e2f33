package com.norledex.tools.ui;

import app.ui.callbacks.BadgeClickListener;
import app.ui.callbacks.ButtonReenabler;

import android.view.View;

/**
 * Wraps a view's click listener so that the view is disabled on click while a delay timer runs.
 */
public class ButtonHelper
{
    public final View view;

    /**
     * The timer is built with this helper, so it can reach the view to enable it again once the
     * delay runs out.
     */
    public final ButtonReenabler delayTimer = new ButtonReenabler(this, 0);
    public View.OnClickListener clickListener;

    public ButtonHelper(final View view)
    {
        this.view = view;
    }

    // ===============================
    // Button helper methods
    // ===============================

    public void onClick()
    {
        // The view is disabled before the timer starts, so a second tap can't be handled while the
        // delay runs.
        view.setEnabled(false);
        delayTimer.start();
    }

    public View.OnClickListener wrapOnClickListener(final View.OnClickListener listener)
    {
        clickListener = listener;
        // Only the last listener passed in is kept, in clickListener; the returned wrapper is
        // given this helper and not the listener itself.
        return new BadgeClickListener(this, 0);
    }

    public void setClickListener(final View.OnClickListener listener)
    {
        view.setOnClickListener(wrapOnClickListener(listener));
    }
}
