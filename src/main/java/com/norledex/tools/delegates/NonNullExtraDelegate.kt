/*
 * Property delegate that reads a Serializable extra from the launching Intent of an Activity or of
 * a Fragment's host activity, with no default value.
 */
package com.norledex.tools.delegates

import android.app.Activity
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NonNullExtraDelegate<T : Serializable>(
    private val key: String
) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Any owner other than an Activity or Fragment throws a RuntimeException naming that
        // owner.
        val value = when (thisRef) {
            is Activity -> thisRef.intent.getSerializableExtra(key) as T
            is Fragment -> thisRef.requireActivity().intent.getSerializableExtra(key) as T
            else -> throw RuntimeException("$thisRef is not a supported type")
        }
        return value
    }
}
