/*
 * Holds the fixed base path under which content resources are requested.
 */
package com.norledex.services.remoteresource

object RemoteResourceConstants {
    const val CONTENT_BASE_PATH = "/ebm-resources/content/public/mobile/cibc/"
}
