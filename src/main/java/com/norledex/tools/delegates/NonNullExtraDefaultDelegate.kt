/*
 * Property delegate that reads a Serializable extra from an Activity's Intent, or from the host
 * activity's Intent for a Fragment, and uses the default when the extra is absent.
 */
package com.norledex.tools.delegates

import android.app.Activity
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NonNullExtraDefaultDelegate<T : Serializable>(
    private val key: String,
    private val default: T
) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val value = when (thisRef) {
            is Activity -> thisRef.intent.getSerializableExtra(key) as T?
            is Fragment -> thisRef.requireActivity().intent.getSerializableExtra(key) as T?
            else -> throw RuntimeException("$thisRef is not a supported type")
        } ?: default
        return value
    }
}
