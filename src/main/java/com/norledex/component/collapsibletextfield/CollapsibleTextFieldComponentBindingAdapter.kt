/*
 * Binds android:text by posting the value to the model's content and, when it is non-empty, also
 * posting an expand request.
 */
package com.norledex.component.collapsibletextfield

import androidx.databinding.BindingAdapter

@Suppress("TooManyFunctions")
@BindingAdapter("android:text")
fun CollapsibleTextFieldComponent.setContent(value: String?) {
    model.content.postValue(value)

    if (!value.isNullOrEmpty()) {
        model.expandedAction.postValue(true)
    }
}
