package listeners;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Checked-change listener of a two-way bound toggle: the layout's own listener hears the change
 * first, then the binding is told that the checked attribute changed.
 */
public final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton.OnCheckedChangeListener listener;
    public final InverseBindingListener inverseBindingListener;
    public final int type;

    public SwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener,
                                       InverseBindingListener inverseBindingListener, int type) {
        this.listener = listener;
        this.inverseBindingListener = inverseBindingListener;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
        inverseBindingListener.onChange();
    }
}
