/*
 * Label text given either as a string resource id or as a literal string.
 */
package com.norledex.more.ui

import androidx.annotation.StringRes

sealed class ContentLabel {
    data class ContentStringResource(@StringRes val resId: Int) : ContentLabel()
    data class ContentStringValue(val value: String) : ContentLabel()
}
