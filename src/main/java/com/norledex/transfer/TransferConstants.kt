/*
 * Shared constants for the transfer feature: a router scope name, a due-date string, and the
 * properties that locate transfer.json under a remote resource path.
 */
package com.norledex.transfer

import com.norledex.services.remoteresource.data.models.FileProperties

object TransferConstants {
    const val TRANSFER_ROUTER_SCOPE: String = "transfer-router"
    const val DUE_DATE = "transfer_credit_dueDate"

    private val transferContentJson = "transfer.json"

    private val transferResourceFilePath: String = "/ebm-resources/public/client/mobile/content/cibc/"

    val transferContentFileProperties = FileProperties(
        transferContentJson, "en", null,
        transferResourceFilePath
    )
}
