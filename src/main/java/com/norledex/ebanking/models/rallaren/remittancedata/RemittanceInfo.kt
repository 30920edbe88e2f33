/*
 * Mutable, Serializable holder pairing a free-text message with a list of structured remittance
 * entries.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable

class RemittanceInfo : Serializable {
    var id: String = ""
    var message: String = ""
    var structuredRemittanceInformation: ArrayList<StructuredRemittanceInformation> = arrayListOf()
}
