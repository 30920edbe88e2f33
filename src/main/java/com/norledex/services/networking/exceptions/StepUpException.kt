/*
 * IO failure with an optional response; safeClientCall rethrows it unreported.
 */
package com.norledex.services.networking.exceptions

import io.ktor.client.statement.HttpResponse
import java.io.IOException

open class StepUpException(
    message: String, val response: HttpResponse?
) : IOException(message)
