/*
 * Property delegate that reads an optional Serializable from a Fragment's arguments, giving null
 * when the bundle or key is absent.
 */
package com.norledex.tools.delegates

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NullableArgumentsDelegate<T : Serializable>(
    private val key: String
) : ReadOnlyProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val fragment = thisRef as? Fragment
            ?: throw RuntimeException("$thisRef is not a supported type")

        return fragment.arguments?.getSerializable(key) as T?
    }
}
