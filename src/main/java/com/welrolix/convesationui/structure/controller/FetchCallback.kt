/*
 * Callable wrapper that forwards each value unchanged to the wrapped callback.
 */
package com.welrolix.convesationui.structure.controller

private class FetchCallback<T> (private val callback: (T) -> Unit) : (T) -> Unit {
    override fun invoke(p1: T) {
        callback.invoke(p1)
    }

}
