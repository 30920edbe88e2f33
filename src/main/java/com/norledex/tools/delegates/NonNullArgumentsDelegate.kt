/*
 * Property delegate that reads a Serializable from a Fragment's arguments under a fixed key and
 * applies no fallback; an owner that is not a Fragment throws RuntimeException on read.
 */
package com.norledex.tools.delegates

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NonNullArgumentsDelegate<T : Serializable>(
    private val key: String
) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val fragment = thisRef as? Fragment
            ?: throw RuntimeException("$thisRef is not a supported type")

        val value = fragment.arguments?.getSerializable(key) as T

        return value
    }
}
