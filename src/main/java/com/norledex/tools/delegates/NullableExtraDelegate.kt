/*
 * Property delegate that reads an optional Serializable extra from an Activity's Intent, or a
 * Fragment's host activity Intent, giving null when the extra is missing.
 */
package com.norledex.tools.delegates

import android.app.Activity
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NullableExtraDelegate<T : Serializable>(
    private val key: String
) : ReadOnlyProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return when (thisRef) {
            is Activity -> thisRef.intent.getSerializableExtra(key) as T?
            is Fragment -> thisRef.requireActivity().intent.getSerializableExtra(key) as T?
            else -> throw RuntimeException("$thisRef is not a supported type")
        }
    }
}
