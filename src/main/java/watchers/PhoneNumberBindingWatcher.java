package watchers;

import android.text.Editable;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher;

/**
 * Phone number formatter of a two-way bound text field: the text is formatted as typed, and once a
 * change (with its own formatting edits) is complete the binding is told the text changed.
 */
public final class PhoneNumberBindingWatcher extends PhoneNumberTextWatcher {
    public final InverseBindingListener listener;
    public final int source;

    public PhoneNumberBindingWatcher(TextView editText, InverseBindingListener listener, int source) {
        super(editText);
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The formatting edits re-enter this method while isEditing is set; only the outer call
        // notifies.
        boolean formatting = isEditing;
        super.afterTextChanged(editable);
        if (!formatting) {
            listener.onChange();
        }
    }
}
