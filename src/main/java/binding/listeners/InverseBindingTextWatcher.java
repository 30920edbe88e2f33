/*
 * Forwards every onTextChanged event straight to a data-binding InverseBindingListener so the
 * bound property is re-read after each edit.
 */
package binding.listeners;

import androidx.databinding.InverseBindingListener;

import com.norledex.framework.tools.SimpleTextWatcher;

/**
 * Internal listener that listens to text change events.
 */
public final class InverseBindingTextWatcher extends SimpleTextWatcher {

    public final int kind;
    public final InverseBindingListener listener;

    public InverseBindingTextWatcher(InverseBindingListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three numbered cases and the default call onChange identically, so any int passed as
        // kind leads to the same result.
        switch (kind) {
            case 0:
                listener.onChange();
                break;
            case 1:
                listener.onChange();
                break;
            case 2:
                listener.onChange();
                break;
            default:
                listener.onChange();
                break;
        }
    }
}
