/*
 * Groups the active flag, the flow and task names, and the task's parameters.
 */
package com.norledex.edesauthmobile.core.models.response

data class StartCallResponse(
    val active: Boolean,
    val flowName: String,
    val taskName: String,
    val taskParameters: TaskParameters
)
