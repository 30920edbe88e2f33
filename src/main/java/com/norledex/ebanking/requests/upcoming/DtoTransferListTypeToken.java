/*
 * Captures ArrayList<DtoTransfer> as a runtime type so Gson can parse a JSON array into a typed
 * list of transfer DTOs.
 */
package com.norledex.ebanking.requests.upcoming;

import com.norledex.ebanking.dtos.DtoTransfer;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class DtoTransferListTypeToken extends TypeToken<ArrayList<DtoTransfer>> {
    public DtoTransferListTypeToken() {}
}
