/*
 * Singleton cache for Stories content; its empty value is a new Stories().
 */
package com.norledex.ebanking.managers

import com.norledex.aem.models.Stories

object StoriesManager : CacheableManager<Stories>() {
    override fun createEmptyObject(): Stories = Stories()
}
