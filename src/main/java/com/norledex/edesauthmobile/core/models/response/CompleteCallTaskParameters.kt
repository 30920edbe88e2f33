/*
 * Groups task parameters; every field is nullable with a null default, so any subset may be
 * present.
 */
package com.norledex.edesauthmobile.core.models.response

/**
 * selectedDeliveryMethod shares the MaskedDeliveryMethod type used by the maskedDeliveryMethods
 * list entries.
 */
data class CompleteCallTaskParameters(
    val uiError: String? = null,
    val tmxProfilingParams: TmxProfilingParams? = null,
    val eciToSave: EciToSave? = null,
    val maskedDeliveryMethods:List<MaskedDeliveryMethod>? = null,
    val lastUsedDeliveryMethodId: Int? = null,
    val selectedDeliveryMethod: MaskedDeliveryMethod? = null,
    val eciMaskedValue: String? = null,
    val eciEncryptedValue: String? = null
)
