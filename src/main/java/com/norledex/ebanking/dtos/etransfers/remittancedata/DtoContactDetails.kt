/*
 * Groups a contact's name, phone, mobile, fax and email address as strings, each defaulting to
 * empty and mapped by Gson to its annotated key.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoContactDetails(
    @SerializedName("name") var name: String = "",
    @SerializedName("phoneNumber") var phoneNumber: String = "",
    @SerializedName("mobileNumber") var mobileNumber: String = "",
    @SerializedName("faxNumber") var faxNumber: String = "",
    @SerializedName("emailAddress") var emailAddress: String = ""
): DtoBase
