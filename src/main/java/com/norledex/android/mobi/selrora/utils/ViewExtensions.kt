package com.norledex.android.mobi.selrora.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.norledex.android.mobi.selrora.R
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType

/**
 * Generates a content description for a formatted form row value
 */
private fun generateValueDescription(text: CharSequence?, formatType: FormInputFieldFormatType?) =
    ((when (formatType) {
        // Inserts a space after every character except the last, so "4165551234" is read as "4 1 6
        // 5 5 5 1 2 3 4" and digits are spoken one at a time rather than as a number.
        FormInputFieldFormatType.SIN_FORMAT, FormInputFieldFormatType.PHONE_FORMAT -> text?.replace(Regex(".(?!$)"), "$0 ")
        else -> text
    }) ?: "")

/**
 * Sets an accessibility delegate on a view. Generally used to set each of the row titles and their value
 * to each have their own content descriptions for better a11y support. Since the title and value are in separate
 * views the best way to do this is by associating the title to the value.
 */
fun View?.setLabelAccessibility(titleView: TextView, formatType: FormInputFieldFormatType? = null) {
    // A null receiver does nothing, so callers can pass a view that may be absent.
    if (this != null) {
        accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val valueDescription = generateValueDescription(
                        (host as? TextView)?.text, formatType
                    )
                    val description = host?.contentDescription ?: ""
                    // Read order is label, then any content description, then the value; an empty
                    // description still leaves its ". " separators in the text.
                    info?.text = "${context.getString(R.string.component_text_with_label, titleView.text)}. $description. $valueDescription"
                }
            }
        // The title is removed from accessibility focus because its text is already spoken as part
        // of the value view, so it would otherwise be announced twice.
        ViewCompat.setImportantForAccessibility(titleView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        titleView.isFocusable = false
        titleView.isFocusableInTouchMode = false
    }
}
