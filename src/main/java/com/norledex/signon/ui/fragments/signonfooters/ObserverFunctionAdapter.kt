/*
 * Lets a one-argument function serve as an androidx Observer for LiveData. The private constructor
 * stores which public constructor was used as kind, and getFunctionDelegate uses it to return the
 * function as that type. onChanged passes each value on unchanged.
 */
package com.norledex.signon.ui.fragments.signonfooters

import androidx.lifecycle.Observer
import com.norledex.home.ui.ActionCallbackDispatcher
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import app.lambdas.MultiActionFunction

// Wraps one of several function types as a LiveData observer; kind records which constructor was used
class ObserverFunctionAdapter private constructor(
    private val function: Function1<*, *>,
    private val kind: Int,
) : Observer<Any?>, FunctionAdapter {
    constructor(function: ActionCallbackDispatcher) : this(function, 0)

    constructor(function: SignOnFooterResultHandler) : this(function, 1)

    constructor(function: MultiActionFunction) : this(function, 2)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (function as (Any?) -> Unit).invoke(t)
            1 -> (function as (Any?) -> Unit).invoke(t)
            else -> (function as (Any?) -> Unit).invoke(t)
        }
    }

    /**
     * Equality and hashing follow the wrapped function, not the adapter instance, so two adapters
     * built around the same function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function as ActionCallbackDispatcher
            1 -> function as SignOnFooterResultHandler
            else -> function as MultiActionFunction
        }
}
