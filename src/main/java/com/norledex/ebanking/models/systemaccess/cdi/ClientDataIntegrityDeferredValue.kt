/*
 * Wraps one Boolean that Gson reads from and writes to the JSON key deferAllowed.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientDataIntegrityDeferredValue(@SerializedName("deferAllowed") val deferredValue: Boolean) :
    Serializable
