/*
 * Refers to display text either as a string resource id with format arguments or, with id 0, as
 * literal text held as its only argument. The invoke factories turn empty text into EMPTY and
 * store no list when no arguments are given, and the Resources extension resolves the reference to
 * the final text.
 */
package com.norledex.tools.basic.resources

import android.content.res.Resources
import androidx.annotation.StringRes

data class TextResource(@StringRes override val id: Int, val arguments: List<Any> = emptyList()) :
    Resource {

    companion object {

        @Suppress("FunctionName")
        operator fun invoke(charSequence: CharSequence): TextResource {
            return if (charSequence.isEmpty()) EMPTY else TextResource(0, listOf(charSequence))
        }

        @Suppress("FunctionName")
        operator fun invoke(@StringRes id: Int, vararg arguments: Any): TextResource {
            return if (arguments.isEmpty()) TextResource(id)
            else TextResource(id, arguments.toList())
        }

        val EMPTY = TextResource(0)
    }

    internal val Resources.value: CharSequence
        get() {
            return when {
                // Id 0 marks literal text, so the first argument is returned instead of a resource
                // lookup.
                id == 0 -> if (arguments.isEmpty()) "" else checkArguments(arguments)[0].toString()
                arguments.isEmpty() -> getText(id)
                else -> getText(id, *checkArguments(arguments))
            }
        }

    override fun toString(): String {
        // Data-class equality makes any TextResource(0) without arguments equal EMPTY, so
        // TextResource("") prints "".
        return if (this == EMPTY) {
            ""
        } else {
            "@string/$id:${arguments.map(Any::toString)}"
        }
    }
}
