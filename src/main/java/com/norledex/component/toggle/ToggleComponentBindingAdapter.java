/*
 * Connects ToggleComponent to two-way data binding on android:checked. The setter writes into the
 * model, the inverse getter reads it back, and the listener adapter installs the view's one
 * checked-change callback.
 */
package com.norledex.component.toggle;

import listeners.SwitchCheckedChangeListener;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Binding adapter for working with XML attributes:
 * <br><pre>
 * {@code
 *      android:checked}</pre>
 */
public class ToggleComponentBindingAdapter {

    @BindingAdapter("android:checked")
    public static void setChecked(ToggleComponent view, boolean checked) {
        // Writing only on a real change keeps the model's property notification from looping back
        // through two-way binding.
        boolean first = getChecked(view);
        if (first != checked) {
            view.getModel().setChecked(checked);
        }
    }

    @InverseBindingAdapter(attribute = "android:checked")
    public static boolean getChecked(ToggleComponent view) {
        return view.getModel().isChecked();
    }

    @BindingAdapter(value = {
            "android:onCheckedChanged",
            "android:checkedAttrChanged"
    }, requireAll = false)
    public static void setListeners(
            ToggleComponent view,
            CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener inverseBindingListener) {
        // Without two-way binding the plain listener is installed as is; otherwise both listeners,
        // with 0, go into a SwitchCheckedChangeListener that becomes the view's only callback.
        if (inverseBindingListener == null) {
            view.setCheckedChangeListener(listener);
        } else {
            SwitchCheckedChangeListener listener1 = new SwitchCheckedChangeListener(
                    listener, inverseBindingListener, 0);
            view.setCheckedChangeListener(listener1);
        }
    }
}
