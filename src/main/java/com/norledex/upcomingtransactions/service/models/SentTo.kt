/*
 * Describes a transfer recipient as Gson reads it: name, email address, mobile number and nested
 * bank account information.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a partial recipient with only some keys still
 * maps.
 */
@Keep
data class SentTo(
        @SerializedName("bankAccountInformation")
        val bankAccountInformation: BankingInformation? = null,
        @SerializedName("emailAddress")
        val emailAddress: String? = null,
        @SerializedName("mobileNumber")
        val mobileNumber: String? = null,
        @SerializedName("name")
        val name: String? = null
) : Serializable
