@file:JvmName("ExtraDelegateKt")

package com.norledex.tools.delegates

import java.io.Serializable

/**
 * Retrieve the Serializable non-null value
 *
 */
inline fun <reified T : Serializable> extra(
        key: String
) : NonNullExtraDelegate<T> = NonNullExtraDelegate(key)

/**
 * Retrieve the Serializable non-null default value
 *
 */
inline fun <reified T : Serializable> extra(
    key: String,
    default: T
) : NonNullExtraDefaultDelegate<T> = NonNullExtraDefaultDelegate(key, default)

/**
 * Retrieve the Serializable nullable value
 *
 */
inline fun <reified T : Serializable> extraOrNull(
        key: String
) : NullableExtraDelegate<T> = NullableExtraDelegate(key)
