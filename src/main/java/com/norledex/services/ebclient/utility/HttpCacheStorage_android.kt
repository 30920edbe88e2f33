/*
 * Builds the HTTP client's cache storage as files kept in a "resources" folder under the context's
 * cache directory.
 */
package com.norledex.services.ebclient.utility

import com.norledex.services.utilities.context
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.FileStorage
import java.io.File

public fun createHttpCacheStorage(): CacheStorage {
    return FileStorage(File(context.cacheDir, "resources"))
}
