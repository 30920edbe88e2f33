/*
 * Holds the card products read from the products key.
 */
package com.norledex.ebanking.dtos.googlepay

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoCardProducts : DtoBase {

   /**
    * The list starts empty, so an absent key leaves it empty.
    */
   @SerializedName("products")
    var cardProducts: ArrayList<DtoCardProduct> = arrayListOf()
}
