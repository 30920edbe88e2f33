/*
 * IO failure that keeps the HTTP response, if any, so safeClientCall can report it; its problems
 * always hold the single code "5073".
 */
package com.norledex.services.networking.exceptions

import com.norledex.services.utilities.tools.errors.BaseException
import com.norledex.services.utilities.tools.errors.ProblemData
import io.ktor.client.statement.HttpResponse
import java.io.IOException

open class NetworkErrorException(
    message: String,
    val response: HttpResponse?
) :
    IOException(message), BaseException {
    override val problems: List<ProblemData>
        get() = listOf(ProblemData(code = "5073"))
}
