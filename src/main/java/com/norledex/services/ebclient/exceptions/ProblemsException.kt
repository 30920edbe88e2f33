/*
 * Turns a list of server problem entries into a network error.
 */
package com.norledex.services.ebclient.exceptions

import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.utilities.tools.errors.ProblemData
import io.ktor.client.statement.HttpResponse

/**
 * The problems list must be non-empty, since first() throws otherwise, and the first entry's code
 * becomes the error code.
 */
open class ProblemsException(override val problems: List<ProblemData>, response: HttpResponse? = null) : NetworkErrorException(problems.first().code, response)
