/*
 * Marks exceptions that carry a list of ProblemData describing failures.
 */
package com.norledex.services.utilities.tools.errors

interface BaseException {
    val problems: List<ProblemData>
}
