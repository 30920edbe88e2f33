/*
 * Wraps the list of dynamic transaction locations read from the JSON key transactionLocations.
 */
package com.norledex.ebanking.dtos

import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Stays null when the key is missing.
 */
data class DtoPlcTransactionLocations (@Nullable @SerializedName("transactionLocations")
                                       var dtoTransactionLocations: ArrayList<DtoDynamicTransactionLocation>? = null) : DtoBase
