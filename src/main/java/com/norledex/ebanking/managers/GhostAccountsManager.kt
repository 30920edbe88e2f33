/*
 * Caches ghost account data, with an empty GhostAccountsCache as its empty value.
 */
package com.norledex.ebanking.managers

import com.norledex.aem.models.ghostaccount.GhostAccountsCache

object GhostAccountsManager :
    CacheableManager<GhostAccountsCache>() {
    override fun createEmptyObject() = GhostAccountsCache()
}
