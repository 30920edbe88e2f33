package com.norledex.data

import com.norledex.network.model.SimpliiAlertsStringContent

/**
 * The other brand's alerts content of the session, kept in memory once fetched so that it is asked of
 * the server only once.
 */
object MarketingPreferencesContentLocalSource {

    var cache: SimpliiAlertsStringContent? = null

    fun isCacheValid(): Boolean = cache != null
}
