@file:JvmName("ResourceKt")

package com.norledex.tools.basic.resources

import android.content.res.Resources

// Resolves nested resources among the arguments into their values before formatting.
internal fun Resources.checkArguments(arguments: List<Any>) = Array(arguments.size) { index ->
    when (val argument = arguments[index]) {
        is StringResource -> argument.getValue(this)
        is PluralResource -> argument.getValue(this)
        is TextResource -> with(argument) { value }
        else -> argument
    }
}
