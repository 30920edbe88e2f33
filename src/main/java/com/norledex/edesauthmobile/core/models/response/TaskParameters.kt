package com.norledex.edesauthmobile.core.models.response

//{ "uiError": "...", "tmxProfilingParams": {...}, "eciMaskedValue": "...", "eciEncryptedValue": "..." }
data class TaskParameters(
    val uiError: String? = null,
    val tmxProfilingParams: TmxProfilingParams,
    val eciMaskedValue: String? = null,
    val eciEncryptedValue: String? = null,
)
