/*
 * Holds card activation data as mutable, nullable strings, which Gson maps by the annotated keys.
 * Each field starts as null until it is set or parsed, and the class is Serializable.
 */
package com.norledex.ebanking.dtos.accounts.managemycard.Activatecard

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DtoActivateCard : Serializable, DtoBase {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("creditCard")
    var creditCard: String? = null

    @SerializedName("cvv")
    var cvv: String? = null

    @SerializedName("expirationYear")
    var expirationYear: String? = null

    @SerializedName("expirationMonth")
    var expirationMonth: String? = null

    @SerializedName("messageCode")
    var messageCode: String? = null
}
