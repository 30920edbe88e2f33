/*
 * Lets the inherited phone-number text handling run, then tells data binding the text changed so
 * the bound value is re-read after that handling has finished.
 */
package binding.listeners;

import android.text.Editable;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher;

/**
 * Internal listener that listens to text change events.
 */
public final class PhoneNumberBindingWatcher extends PhoneNumberTextWatcher
{
    public final int kind;
    public final InverseBindingListener listener;

    public PhoneNumberBindingWatcher(TextView component, InverseBindingListener listener, int kind)
    {
        super(component);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Case 0 and the default run the same steps, so kind does not change behaviour.
        switch (kind) {
            case 0:
                // When the inherited isEditing flag is set, this step skips both the superclass
                // afterTextChanged and the binding notification.
                if (!isEditing)
                {
                    super.afterTextChanged(s);
                    listener.onChange();
                }
                break;
            default:
                if (!isEditing)
                {
                    super.afterTextChanged(s);
                    listener.onChange();
                }
                break;
        }
    }
}
