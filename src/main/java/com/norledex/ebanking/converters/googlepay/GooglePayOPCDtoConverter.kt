/*
 * Moves the single opc value between DTO and model. A null input gives a new empty object instead
 * of null, and both array factories return arrays of nulls.
 */
package com.norledex.ebanking.converters.googlepay

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoGooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC

class GooglePayOPCDtoConverter : BaseDtoConverter<GooglePayOPC, DtoGooglePayOPC>() {

    override fun createModelArray(size: Int): Array<GooglePayOPC?> = arrayOfNulls(size)

    override fun createDtoArray(size: Int): Array<DtoGooglePayOPC?> = arrayOfNulls(size)

    override fun convert(dto: DtoGooglePayOPC?): GooglePayOPC {
        // The opc value passes through unchanged, including null.
        return dto?.let {
            GooglePayOPC().apply {
                opc = it.opc
            }
        } ?: GooglePayOPC()
    }

    override fun convert(model: GooglePayOPC?): DtoGooglePayOPC {
        return model?.let {
            DtoGooglePayOPC().apply {
                opc = model.opc
            }
        } ?: DtoGooglePayOPC()
    }
}
