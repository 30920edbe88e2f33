package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.view.View;

import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;

/**
 * Simple extension of the focus change listener implemented to handle logic for showing when an input has gained or lost focus.
 * Also handles logic necessary to determine which background to display to indicate focus change
 */
public final class OAInputFocusListener implements View.OnFocusChangeListener {

    public final OAInputViewHolder holder;
    public final FormInputFieldModel model;

    public OAInputFocusListener(final OAInputViewHolder holder, final FormInputFieldModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The holder's click listener is notified before the background is redrawn, on both gain
        // and loss of focus.
        if (hasFocus) {
            holder.onItemClickListener.onGainFocus(holder, model, v);
        } else {
            holder.onItemClickListener.onLoseFocus(holder, model, v);
        }

        // Views without a background skip the state update entirely.
        if (v.getBackground() != null) {
            int[] currentBackgroundResource;
            if (hasFocus) {
                // Validity is read at the moment focus changes, so the error state only refreshes
                // on the next focus change.
                if (model.getModel().isValid()) {
                    // use focused background state
                    currentBackgroundResource = new int[]{android.R.attr.state_window_focused, android.R.attr.state_focused};
                } else {
                    // use "error" background state
                    currentBackgroundResource = new int[]{android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_activated};
                }
            } else {
                if (model.getModel().isValid()) {
                    // use default background state
                    currentBackgroundResource = new int[]{android.R.attr.state_window_focused};
                } else {
                    // use "error" background state
                    currentBackgroundResource = new int[]{android.R.attr.state_window_focused, android.R.attr.state_activated};
                }
            }
            model.getTitle();
            // state_activated marks the error look, and state_window_focused is present in all
            // four states.
            v.getBackground().setState(currentBackgroundResource);
        }
    }
}
