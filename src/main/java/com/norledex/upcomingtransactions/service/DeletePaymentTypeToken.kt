/*
 * Subclassing Gson's TypeToken captures DtoPaymentReceive as a runtime Type for parsing.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.ebanking.dtos.DtoPaymentReceive
import com.google.gson.reflect.TypeToken

internal class DeletePaymentTypeToken: TypeToken<DtoPaymentReceive>() {
}
