/*
 * Data-binding adapters: buttonSrc sets a compound button's drawable but skips resource id 0, so
 * the current drawable stays, and enabled sets a view's enabled state.
 */
package com.norledex.framework.ui.binding.adapters

import android.view.View
import android.widget.CompoundButton

import androidx.databinding.BindingAdapter

@BindingAdapter("buttonSrc")
fun setButtonDrawable(button: CompoundButton, resId: Int) {
    if (resId != 0) {
        button.setButtonDrawable(resId)
    }
}

@BindingAdapter("enabled")
fun View.setEnabledBinding(enabled: Boolean) {
    setEnabled(enabled)
}
