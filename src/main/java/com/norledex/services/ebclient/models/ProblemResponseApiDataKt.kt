/*
 * Reports whether any problem in the response carries the given error code.
 */
package com.norledex.services.ebclient.models

fun ProblemResponseApiData.contains(errorCode: String): Boolean {
    return this.problems.any { it.code == errorCode }
}
