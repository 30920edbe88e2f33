/*
 * Holds a plurals id, a quantity and format arguments, and builds the string once Resources are
 * supplied, resolving nested resource arguments first.
 */
package com.norledex.tools.basic.resources

import android.content.res.Resources
import androidx.annotation.PluralsRes

data class PluralResource(
    @PluralsRes override val id: Int,
    internal val quantity: Int,
    private val arguments: List<Any>
) : Resource {

    /**
     * With no arguments the quantity string is returned unformatted.
     */
    internal fun getValue(resources: Resources): String =
        if (arguments.isEmpty())
            resources.getQuantityString(id, quantity)
        else
            resources.getQuantityString(id, quantity, *resources.checkArguments(arguments))

    override fun toString() = "@plural/$id:${arguments.map { it.toString() }}"

    companion object {

        /**
         * Lets callers write PluralResource(id, 3, a, b) instead of building a list.
         */
        operator fun invoke(
            @PluralsRes id: Int,
            quantity: Int,
            vararg arguments: Any
        ) = PluralResource(id, quantity, arguments.toList())
    }
}
