/*
 * Converts a Google Pay OPC request between DTO and model. It copies id and card type directly and
 * hands the nested provider info to the ProviderInfoDtoConverter kept in a field. Null input gives
 * a new empty object in either direction.
 */
package com.norledex.ebanking.converters.googlepay

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoGooglePayOPCRequestModel
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPCRequestModel

class GooglePayOPCRequestModelDtoConverter :
    BaseDtoConverter<GooglePayOPCRequestModel, DtoGooglePayOPCRequestModel>() {

    val providerInfoConverter = ProviderInfoDtoConverter()

    override fun createModelArray(size: Int): Array<GooglePayOPCRequestModel?> = arrayOfNulls(size)

    override fun createDtoArray(size: Int): Array<DtoGooglePayOPCRequestModel?> = arrayOfNulls(size)

    override fun convert(dto: DtoGooglePayOPCRequestModel?): GooglePayOPCRequestModel {
        return dto?.let {
            GooglePayOPCRequestModel().apply {
                id = it.id
                cardType = it.cardType
                // Provider info is never null after this, because the nested converter turns a
                // null DTO into an empty ProviderInfo.
                providerInfo = providerInfoConverter.convert(it.providerInfo)
            }
        } ?: GooglePayOPCRequestModel()
    }

    override fun convert(model: GooglePayOPCRequestModel?): DtoGooglePayOPCRequestModel {
        return model?.let {
            DtoGooglePayOPCRequestModel().apply {
                id = model.id
                cardType = model.cardType
                // The same rule applies in reverse: a null provider info on the model becomes an
                // empty DtoProviderInfo.
                providerInfo = providerInfoConverter.convert(model.providerInfo)
            }
        } ?: DtoGooglePayOPCRequestModel()
    }
}
