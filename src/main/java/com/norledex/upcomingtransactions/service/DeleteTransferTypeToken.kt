/*
 * Subclassing Gson's TypeToken captures DtoTransfer as a runtime Type for parsing.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.ebanking.dtos.DtoTransfer
import com.google.gson.reflect.TypeToken

internal class DeleteTransferTypeToken: TypeToken<DtoTransfer>() {
}
