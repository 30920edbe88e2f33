package com.norledex.services.ebclient.exceptions

import com.norledex.services.utilities.tools.errors.BaseException
import com.norledex.services.utilities.tools.errors.ProblemData

/**
 * Carries the server's problems directly rather than through an HTTP response.
 */
class SessionTimeoutException(override val problems: List<ProblemData>) : Exception(), BaseException
