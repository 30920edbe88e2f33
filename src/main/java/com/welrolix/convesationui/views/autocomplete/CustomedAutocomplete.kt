/*
 * Reads AutoCompleteTextView's popup through reflection: getProperty finds a declared field by
 * name up the class hierarchy and reads it, and internalPopup reads the "mPopup" ListPopupWindow,
 * then its own "mPopup" PopupWindow. Any failure returns null.
 */
package com.welrolix.convesationui.views.autocomplete

import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.PopupWindow

import java.lang.reflect.Field

@Suppress("UNCHECKED_CAST")
private fun <T : Any > AutoCompleteTextView.getProperty(name: String) : T? {
    // Recurses into superclasses until found; null above the top class.
    fun findField(clazz: Class<*>) : Field? {
        try {
            return clazz.getDeclaredField(name)
        } catch (e: NoSuchFieldException) {
            clazz.superclass?.let {
                return findField(it)
            }
            return null
        }
    }

    val field = findField(this::class.java)
    field ?: return null

    field.isAccessible = true

    return field.get(this) as T
}

internal fun AutoCompleteTextView.internalPopup(): PopupWindow? {
    return try {

        getProperty<ListPopupWindow>("mPopup")?.let {

            val privateField = it::class.java.getDeclaredField("mPopup")

            privateField.isAccessible = true

            privateField.get(it) as? PopupWindow
        }
    } catch (exp: Exception) {
        null
    }
}
