/*
 * Serializable holder for a single opc string, empty by default.
 */
package com.norledex.ebanking.models.systemaccess.googlepay

import java.io.Serializable

data class GooglePayOPC(
    var opc: String = ""
) : Serializable
