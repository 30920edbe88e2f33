package com.norledex.ebanking.dtos

import com.norledex.framework.services.models.ErrorModel
import com.google.gson.annotations.SerializedName

/**
 * DTO for Alert Transactions.
 *
 * Returns the transaction details nested under "swpTrxnDetails".
 */
class DtoAlertTransaction : DtoBase {
    /**
     * Same transaction details provided by regular transactions, but nested with
     * "swpTrxnDetails".
     */
    @SerializedName(value = "swpTrxnDetails")
    var details: DtoTransaction? = null
        /**
         * The setter is private, so the details can only be set through Gson deserialization or
         * code within this class.
         */
        private set

    /**
     * Errors returned alongside the alert transaction, if any.
     */
    @SerializedName(value = "problems")
    var problems: List<ErrorModel>? = null
        private set
}
