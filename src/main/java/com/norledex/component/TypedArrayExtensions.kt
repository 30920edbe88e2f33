package com.norledex.component

import android.content.res.TypedArray
import android.util.TypedValue

/**
 * The text of a string attribute, as BaseComponent.getStringAttr reads it: "" when the attribute
 * is not set, the string of a referenced resource, or the literal value ("" for a non-text one).
 */
fun TypedArray.getStringAttr(index: Int): String {
    val value = TypedValue()
    if (!getValue(index, value)) {
        return ""
    }
    return if (value.type == TypedValue.TYPE_REFERENCE) {
        resources.getString(value.resourceId)
    } else {
        value.string?.toString().orEmpty()
    }
}
