package com.norledex.services.aemclient

import com.norledex.services.networking.utils.RequestBuilder
import io.ktor.client.HttpClient

/**
 * Container that exposes the [HttpClient] used to build AEM requests.
 */
class AemRequestBuilder internal constructor(override val client: HttpClient) : RequestBuilder
