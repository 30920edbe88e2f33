/*
 * Defines a closed set of request payloads, one data class per kind of input a caller can submit.
 * Code receiving a CompleteCallRequest can therefore use an exhaustive when over these subtypes.
 * Fields serialize under their Kotlin names unless Moshi's @Json overrides them.
 */
package com.norledex.edesauthmobile.core.models.request

import com.squareup.moshi.Json

sealed class CompleteCallRequest {
    data class GetEciPasswordTaskInput(
        val eci: Eci,
        val password: Password,
        val eciSaveFlag: Boolean
    ) : CompleteCallRequest()

    data class GetOtvcTaskInput(
        val otvc: String,
        val selectDifferentMethod: Boolean,
        val resend: Boolean
    ) : CompleteCallRequest()

    /**
     * Moshi writes these fields as newPassword1 and newPassword2, so renaming the Kotlin
     * properties leaves the serialized field names unchanged.
     */
    data class GetNewPasswordTaskInput(
        @Json(name = "newPassword1") val newPassword: String,
        @Json(name = "newPassword2") val reEnteredNewPassword: String
    ) : CompleteCallRequest()

    data class GetResetPasswordInfoTaskInput(
        val eci: Eci,
        val cardExpiry: String,
        val phoneNumber: String
    ) : CompleteCallRequest()

    data class GetResetPasswordConfirmationTaskInput(
        val confirmed: Boolean
    ) : CompleteCallRequest()

    data class GetRegistrationConfirmationInputTask(
        val confirmed: Boolean
    ) : CompleteCallRequest()

    data class GetRegistrationEAAInputTask(
        val accepted: Boolean
    ) : CompleteCallRequest()

    data class GetRegistrationInfoTaskInput(
        val cardNumber: String,
        val cardExpiry: String,
        val phoneNumber: String
    ) : CompleteCallRequest()

    data class GetOtvcDeliveryMethodTaskInput(
        val selectedDeliveryMethodId: Int
    ) : CompleteCallRequest()
}
