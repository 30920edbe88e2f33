/*
 * Reads ProblemData from a nullable Throwable that implements BaseException.
 */
package com.norledex.services.utilities.tools.errors

/**
 * An empty problems list also yields null here.
 */
fun Throwable?.toProblemData(): ProblemData?{
    return (this as? BaseException)?.problems?.firstOrNull()
}

/**
 * Null or non-BaseException input yields one default ProblemData.
 */
fun Throwable?.toProblemsData(): List<ProblemData>{
    return (this as? BaseException)?.problems ?: listOf(ProblemData())
}
