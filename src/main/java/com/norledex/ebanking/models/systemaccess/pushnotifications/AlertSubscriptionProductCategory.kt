/*
 * Names alert product categories for Gson JSON mapping.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications

import com.google.gson.annotations.SerializedName

enum class AlertSubscriptionProductCategory {
    @SerializedName("DEPOSIT")
    DEPOSIT,

    /**
     * Also reads REGISTERED; always writes REGISTERED_INVESTMENT.
     */
    @SerializedName(value = "REGISTERED_INVESTMENT", alternate = ["REGISTERED"])
    REGISTERED_INVESTMENT,

    @SerializedName("CREDIT")
    CREDIT,

    @SerializedName("NSOD")
    NSOD
}
