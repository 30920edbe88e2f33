/*
 * Wraps an optional item-selection listener on an adapter view. It passes each selection or
 * cleared selection to that listener first, then notifies data binding.
 */
package binding.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

/**
 * Internal listener that listens to the on item selection actions of an adapter view.
 */
public final class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

    public final AdapterView.OnItemSelectedListener delegate;
    public final InverseBindingListener listener;

    public SpinnerSelectedListener(AdapterView.OnItemSelectedListener delegate, InverseBindingListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The delegate may be null. In that case only the binding notification runs.
        if (delegate != null)
            delegate.onItemSelected(parent, view, position, id);
        // Runs after the delegate and whether or not one exists. Any change the delegate makes is
        // therefore in place before binding re-reads the value.
        listener.onChange();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (delegate != null)
            delegate.onNothingSelected(parent);
        listener.onChange();
    }
}
