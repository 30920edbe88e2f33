/*
 * Maps a JSON response that holds transfer metadata and the list of incoming e-transfers.
 */
package com.norledex.ebanking.dtos.etransfers

import com.norledex.ebanking.dtos.DtoBase
import com.norledex.ebanking.dtos.DtoEmtTransfer
import com.norledex.ebanking.dtos.DtoEmtTransferMeta
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The property incomingEtransfers binds to the key incomingETransfers, with a capital T.
 */
data class DtoIncomingEtransfersList(
    @SerializedName("meta") val meta: DtoEmtTransferMeta,
    @SerializedName("incomingETransfers") val incomingEtransfers: ArrayList<DtoEmtTransfer>
) : DtoBase
