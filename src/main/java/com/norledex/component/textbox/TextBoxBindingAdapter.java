package com.norledex.component.textbox;

import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.framework.ui.R;

/**
 * Two-way text binding support for TextBoxComponent.
 */
public class TextBoxBindingAdapter extends BaseComponentBindingAdapter {

    @BindingAdapter("textAttrChanged")
    public static void setListener(TextBoxComponent textView, final InverseBindingListener textAttrChanged) {
        final InverseBindingListener newValue = textAttrChanged;
        // Set a listener for text change(for two ways binding)
        if (newValue != null) {
            // trackListener stores the new listener under binding_listener and returns the one
            // stored before, so the same listener is not attached twice.
            final InverseBindingListener oldValue = ListenerUtil.trackListener(textView, newValue, R.id.binding_listener);
            // If the same listener is already tracked, don`t set it again
            if (oldValue != newValue) {
                // Source 0 marks a watcher created by this adapter; the text field adapter uses 1.
                TextWatcher textWatcher = new InverseBindingTextWatcher(newValue, 0);
                //Set the listener
                textView.getEditText().addTextChangedListener(textWatcher);
            }
        }
    }
}
