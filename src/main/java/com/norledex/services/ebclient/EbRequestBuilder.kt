/*
 * Supplies global callbacks, an HTTP client and a session source to GlobalCallbackRequestBuilder,
 * adding no logic of its own.
 */
package com.norledex.services.ebclient

import com.norledex.services.ebclient.annotations.OpenForMokkery
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.HttpClient

@OpenForMokkery
class EbRequestBuilder(
    override val globalCallbacks: GlobalCallbacks,
    override val client: HttpClient,
    override val session: () -> String?,
) : GlobalCallbackRequestBuilder
