/*
 * Network request whose URL is whatever setUrl last stored; until setUrl is called, getUrl returns
 * null.
 */
package com.norledex.aem.requests

import com.norledex.framework.services.tasks.NetworkRequest

class FetchStoryImageRequest : NetworkRequest<Any>() {

    private var imageUrl: String? = null
    private val spaceEncoding = "%20"

    override fun getUrl(): String? {
        return imageUrl
    }

    fun setUrl(url: String) {
        // Only spaces are percent-encoded, so "a b.png" becomes "a%20b.png" and other characters
        // pass through.
        this.imageUrl = url.replace(" ", spaceEncoding)
    }
}
