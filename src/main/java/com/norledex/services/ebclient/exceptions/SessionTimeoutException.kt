package com.norledex.services.ebclient.exceptions

import com.norledex.services.utilities.tools.errors.ProblemData

/**
 * Carries the server's problems directly rather than through an HTTP response; as a
 * ProblemsException it reaches the global callbacks, which end the session on its code.
 */
class SessionTimeoutException(override val problems: List<ProblemData>) : ProblemsException(problems)
