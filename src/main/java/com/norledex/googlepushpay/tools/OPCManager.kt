/*
 * Holds an OPC string, counted as set whenever it is non-empty.
 */
package com.norledex.googlepushpay.tools

class OPCManager {
    var opc: String = ""

    fun getOPC(): String {
        return opc
    }

    fun setOPC(opc: String) {
        this.opc = opc
    }

    val isOPCSet: Boolean
        get() = getOPC() != ""
}
