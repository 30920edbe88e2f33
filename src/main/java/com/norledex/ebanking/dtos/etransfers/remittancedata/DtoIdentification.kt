/*
 * Holds an organisation identifier and a code as plain strings.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoIdentification(
    @SerializedName("organisationId") var organizationId: String = "",
    @SerializedName("code") var code: String = ""
): DtoBase
