/*
 * Hands one HTTP client to the RequestBuilder contract and, unlike EbRequestBuilder, carries no
 * callbacks or session.
 */
package com.norledex.services.ebclient

import com.norledex.services.ebclient.annotations.OpenForMokkery
import com.norledex.services.networking.utils.RequestBuilder
import io.ktor.client.HttpClient

@OpenForMokkery
class EbResourcesRequestBuilder(
    override val client: HttpClient,
) : RequestBuilder
