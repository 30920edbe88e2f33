/*
 * Models a complete-call reply in which every field except active is nullable and defaults to
 * null.
 */
package com.norledex.edesauthmobile.core.models.response

/**
 * active has no default, so every construction must supply it.
 */
data class CompleteCallResponse(
    val flowName: String? = null,
    val taskName: String? = null,
    val taskParameters: CompleteCallTaskParameters? = null,
    val completionCode: String? = null,
    val cahSessionId: String? = null,
    val eciToSave: EciToSave? = null,
    val active:Boolean,
    val processError: String? = null
)
