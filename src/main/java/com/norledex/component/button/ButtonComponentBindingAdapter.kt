package com.norledex.component.button

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.norledex.framework.ui.R

object ButtonComponentBindingAdapter {

    /**
     * BindingAdapter to provide a custom setter for android:contentDescription attribute specific to
     * the Button Component. Incorporates a prefix
     * @param view The button component receiving the description
     * @param contentDescription The string resource of the description, or 0 to leave it unchanged
     */
    @BindingAdapter("android:contentDescription")
    @JvmStatic
    fun setContentDescription(view: ButtonComponent, @StringRes contentDescription: Int) {
        // Zero is not a valid string resource, so it leaves the existing description in place
        // instead of failing the lookup.
        if (contentDescription != 0) {
            // The label is formatted into the shared accessibility button template rather than set
            // directly.
            view.buttonView.contentDescription = view.context.getString(
                R.string.accessibility_button,
                view.context.getString(contentDescription)
            )
        }
    }
}
