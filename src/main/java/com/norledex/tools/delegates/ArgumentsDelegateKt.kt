@file:JvmName("ArgumentsDelegateKt")

package com.norledex.tools.delegates

import java.io.Serializable

/**
 * Retrieve the Serializable non-null value
 *
 */
inline fun <reified T : Serializable> args(
        key: String
) : NonNullArgumentsDelegate<T> = NonNullArgumentsDelegate(key)

/**
 * Retrieve the Serializable non-null default value
 *
 */
inline fun <reified T : Serializable> args(
    key: String,
    default: T
) : NonNullArgumentsDefaultDelegate<T> = NonNullArgumentsDefaultDelegate(key, default)

/**
 * Retrieve the Serializable nullable value
 *
 */
inline fun <reified T : Serializable> argsOrNull(
        key: String
) : NullableArgumentsDelegate<T> = NullableArgumentsDelegate(key)
