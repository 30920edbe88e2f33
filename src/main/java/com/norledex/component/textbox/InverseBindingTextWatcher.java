/*
 * Adapts a data binding InverseBindingListener to Android's TextWatcher, so that edits in a text
 * field push the new value back into the bound property. Each of the three TextWatcher callbacks
 * forwards to a private hook. Only the after-change hook calls the listener, once per completed
 * edit.
 */
package com.norledex.component.textbox;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Text watcher used for two way binding.
 */
public final class InverseBindingTextWatcher implements TextWatcher {

    // Identifies the binding adapter that created this watcher
    public final int source;
    public final InverseBindingListener listener;

    public InverseBindingTextWatcher(InverseBindingListener listener, int source) {
        this.source = source;
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        notifyBeforeChange(charSequence, start, count, after);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        notifyOnChange(charSequence, start, before, count);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        notifyAfterChange(editable);
    }

    private void notifyBeforeChange(CharSequence charSequence, int start, int count, int after) {

    }

    private void notifyOnChange(CharSequence charSequence, int start, int before, int count) {

    }

    private void notifyAfterChange(Editable editable) {
        // This runs once the Editable already holds the new text, so when data binding then reads
        // the value through the inverse adapter it gets the finished edit.
        listener.onChange();
    }
}
