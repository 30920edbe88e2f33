package com.norledex.tools.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** This LiveData's value passed through [block], updated on each change. */
fun <T, R> LiveData<T>.transform(block: (T) -> R): LiveData<R> = map(block)
