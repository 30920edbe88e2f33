@file:JvmName("CacheDataStoreKt")

package com.norledex.android.mobi.banking.appconfigration

import java.util.concurrent.ConcurrentHashMap

/**
 * Cache for application
 */
internal val cacheDataStore = ConcurrentHashMap<String, Any>()
