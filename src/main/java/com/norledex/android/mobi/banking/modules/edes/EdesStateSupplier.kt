/*
 * Produces one value derived from a nullable string, chosen at construction by next: the string
 * with null turned into empty, a Boolean match against one stop condition code, or a Compose
 * mutable state holding it.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.mutableStateOf
import com.norledex.ebanking.types.StopCondition

class EdesStateSupplier(
    private val value: String?,
    private val next: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (next) {
            0 -> {
                value ?: ""
            }

            1 -> {
                value == StopCondition.NEVER.code
            }

            2 -> {
                value == StopCondition.DATE.code
            }

            3 -> {
                value == StopCondition.NUMBER.code
            }

            else -> {
                mutableStateOf(value)
            }
        }
    }
}
