/*
 * Builds a navigation item from a URL, using its host as the domain and its path plus query as the
 * path.
 */
package com.norledex.services.routing.navigation

import io.ktor.http.Url

class DeeplinkNavigationItem(deeplink: Url) : NavigationItem() {
    // Drops the leading slash of the path
    override val path: String = deeplink.encodedPathAndQuery.drop(1)
    override val domain: String = deeplink.host
    override val deeplink: String = deeplink.protocol.name + ":/" + super.deeplink

    constructor(deeplink: String): this(Url(deeplink))
}
