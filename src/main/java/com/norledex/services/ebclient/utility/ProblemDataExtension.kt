/*
 * Converts client exceptions into ProblemData values, copying type and code from each problem and
 * replacing a missing field with an empty string.
 */
package com.norledex.services.ebclient.utility

import com.norledex.services.ebclient.exceptions.ProblemsException
import com.norledex.services.ebclient.exceptions.SessionTimeoutException
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.utilities.tools.errors.ProblemData

/**
 * Problems without a field get an empty field rather than null.
 */
fun SessionTimeoutException.toProblemData() : List<ProblemData>{
     return problems.map{
        ProblemData(type = it.type, field = it.field ?: "", code = it.code)
    }
}

/**
 * Puts the exception message into type, field and code alike; with no message, all three become
 * "0001", the same fallback code MessageCatalogueImpl uses.
 */
fun NetworkErrorException.toProblemData(): ProblemData {
    return ProblemData(type = message?:"0001", field = message?:"0001", code = message?:"0001")
}

/**
 * Applies the same per-problem mapping as the session-timeout conversion above.
 */
fun ProblemsException.toProblemData() : List<ProblemData>{
    return problems.map{
        ProblemData(type = it.type, field = it.field ?: "", code = it.code)
    }
}
