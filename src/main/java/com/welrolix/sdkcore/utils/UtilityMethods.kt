/*
 * Invokes the block with the value at once, on the calling thread.
 */
package com.welrolix.sdkcore.utils

internal fun <T> runMain(value: T, block: (T) -> Unit) = block(value)
