/*
 * Anything that can be emptied on demand, as CacheManagerImpl does by data type.
 */
package com.norledex.services.caching

interface Cache {
    fun clear()
}
