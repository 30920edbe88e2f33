/*
 * Describes a string either by resource id plus format arguments or, with id 0, as literal text
 * held in the first argument; getValue turns both forms into a String.
 */
package com.norledex.tools.basic.resources

import android.content.res.Resources
import androidx.annotation.StringRes

data class StringResource(
    @StringRes override val id: Int,
    private val arguments: List<Any> = emptyList()
) : Resource {

    /**
     * With id 0 only the first argument is used, resolved first if it is itself a resource.
     */
    internal fun getValue(resources: Resources): String = if (id == 0) {
        if (arguments.isEmpty())
            ""
        else resources.checkArguments(arguments)[0].toString()
    } else if (arguments.isEmpty())
        resources.getString(id)
    else
        resources.getString(id, *resources.checkArguments(arguments))

    /**
     * Data-class equality makes any argumentless StringResource(0) print as empty.
     */
    override fun toString() = if (this == EMPTY) {
        ""
    } else {
        "@string/$id:${arguments.map { it.toString() }}"
    }

    companion object {

        val EMPTY = StringResource(0)

        /**
         * Empty text maps to EMPTY.
         */
        operator fun invoke(string: String) = if (string.isEmpty())
            EMPTY
        else
            StringResource(0, arguments = listOf(string))

        operator fun invoke(@StringRes id: Int, vararg arguments: Any) = if (arguments.isEmpty())
            StringResource(id)
        else
            StringResource(id, arguments = arguments.toList())
    }
}
