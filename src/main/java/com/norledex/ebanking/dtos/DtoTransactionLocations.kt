/*
 * Nests DtoPlcTransactionLocations under the JSON key plc; it stays null when the key is missing.
 */
package com.norledex.ebanking.dtos

import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

data class DtoTransactionLocations(@Nullable @SerializedName("plc")
                                   var plc: DtoPlcTransactionLocations? = null) : DtoBase
