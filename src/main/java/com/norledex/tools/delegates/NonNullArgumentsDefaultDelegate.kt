/*
 * Property delegate that reads a Serializable from a Fragment's arguments under a fixed key and
 * returns the default when it is not there.
 */
package com.norledex.tools.delegates

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NonNullArgumentsDefaultDelegate<T : Serializable>(
    private val key: String,
    private val default: T
) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val fragment = thisRef as? Fragment
            ?: throw RuntimeException("$thisRef is not a supported type")

        // Both a null arguments bundle and a missing key fall through to default.
        val value = fragment.arguments?.getSerializable(key) as T?
            ?: default

        return value
    }
}
