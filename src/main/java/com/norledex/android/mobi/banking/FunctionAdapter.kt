package com.norledex.android.mobi.banking

import android.net.Uri
import java.util.function.Function

/*
 * Adapts a Java 8 Function either to a query-parameter lookup on a Uri (type 0)
 * or to a Kotlin lambda (any other type)
 */
class FunctionAdapter(private val source: Any, private val type: Int) : Function<Any?, Any?> {
    /**
     * Type 0 returns null for an absent parameter. A source of the wrong type throws
     * ClassCastException.
     */
    override fun apply(v: Any?): Any? {
        return when (type) {
            0 -> (source as Uri).getQueryParameter(v as String)
            else -> (source as (Any?) -> Any?)(v)
        }
    }
}
