/*
 * Wraps a link as a navigation item with an empty domain and path, storing the link as text after
 * it has been parsed through a Ktor Url.
 */
package com.norledex.services.routing.navigation.features

import com.norledex.services.routing.navigation.NavigationItem
import io.ktor.http.Url

class DigitalPresentmentDeeplinkNavigationItem(deeplink: Url) : NavigationItem() {

    override val domain: String = ""
    override val path: String = ""
    override val deeplink: String = deeplink.toString()

    constructor(deeplink: String) : this(Url(deeplink))
}
