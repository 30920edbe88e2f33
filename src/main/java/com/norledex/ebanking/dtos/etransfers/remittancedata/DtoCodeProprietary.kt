/*
 * Wraps one code string, read and written by Gson under the key "code".
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoCodeProprietary(
    @SerializedName("code") var code: String = ""
): DtoBase
