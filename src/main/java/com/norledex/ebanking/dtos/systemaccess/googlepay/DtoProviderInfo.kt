/*
 * Holds the client app, device and wallet details nested under "providerInfo" in
 * DtoGooglePayOPCRequestModel. Each JSON key matches its property name exactly, including the
 * capitalized "ID".
 */
package com.norledex.ebanking.dtos.systemaccess.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DtoProviderInfo : DtoBase, Serializable {

    @SerializedName(value = "clientAppID")
    var clientAppID: String? = null

    @SerializedName(value = "clientDeviceID")
    var clientDeviceID: String? = null

    @SerializedName(value = "clientWalletAccountID")
    var clientWalletAccountID: String? = null

    @SerializedName(value = "clientWalletProvider")
    var clientWalletProvider: String? = null

    @SerializedName(value = "intent")
    var intent: String? = null
}
