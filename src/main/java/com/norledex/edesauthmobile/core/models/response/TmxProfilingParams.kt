/*
 * Holds four required, non-null profiling values carried by each task's parameters.
 */
package com.norledex.edesauthmobile.core.models.response

data class TmxProfilingParams(
    val sessionId: String,
    val profilingDomain: String,
    val orgId: String,
    val pageId: String
)
