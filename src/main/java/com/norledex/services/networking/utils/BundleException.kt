/*
 * Pairs a failure with its response so both get reported.
 */
package com.norledex.services.networking.utils

import io.ktor.client.statement.HttpResponse

class BundleException(
    val exception: Exception,
    val response: HttpResponse
) : Exception()
