/*
 * Provides the HTTP cache as files in a "resources" folder under the shared context's cacheDir.
 */
package com.norledex.services.aemclient.utility

import com.norledex.services.utilities.context
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.FileStorage
import java.io.File

internal fun createHttpCacheStorage(): CacheStorage {
    return FileStorage(File(context.cacheDir, "resources"))
}
