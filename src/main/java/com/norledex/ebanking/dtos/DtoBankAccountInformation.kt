/*
 * Holds a bank account's institution, transit and account numbers as nullable strings that default
 * to null, with Gson key names.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

data class DtoBankAccountInformation(
    @SerializedName("institutionNumber")
    var institutionNumber: String? = null,
    @SerializedName("transitNumber")
    var transitNumber: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
) : DtoBase
