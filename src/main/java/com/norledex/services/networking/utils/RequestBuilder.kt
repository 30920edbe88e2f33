/*
 * Exposes a Ktor HttpClient for request extensions such as safeClientCall.
 */
package com.norledex.services.networking.utils

import io.ktor.client.HttpClient

interface RequestBuilder {
    val client: HttpClient
}
