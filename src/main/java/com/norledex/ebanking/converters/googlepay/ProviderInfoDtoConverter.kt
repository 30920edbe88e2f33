/*
 * Copies the five wallet provider fields between DTO and model, unchanged, in both directions.
 * Null input gives a new empty object, so GooglePayOPCRequestModelDtoConverter always gets a value
 * back. Both array factories return arrays of nulls.
 */
package com.norledex.ebanking.converters.googlepay

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoProviderInfo
import com.norledex.ebanking.models.systemaccess.googlepay.ProviderInfo

class ProviderInfoDtoConverter : BaseDtoConverter<ProviderInfo, DtoProviderInfo>() {

    override fun createModelArray(size: Int): Array<ProviderInfo?> = arrayOfNulls(size)

    override fun createDtoArray(size: Int): Array<DtoProviderInfo?> = arrayOfNulls(size)

    override fun convert(dto: DtoProviderInfo?): ProviderInfo {
        // No field is given a default here, so a null field in the source stays null in the
        // result.
        return dto?.let {
            ProviderInfo().apply {
                clientAppID = it.clientAppID
                clientDeviceID = it.clientDeviceID
                clientWalletAccountID = it.clientWalletAccountID
                clientWalletProvider = it.clientWalletProvider
                intent = it.intent
            }
        } ?: ProviderInfo()
    }

    override fun convert(model: ProviderInfo?): DtoProviderInfo {
        // Reads through it instead of model, but both refer to the same non-null value.
        return model?.let {
            DtoProviderInfo().apply {
                clientAppID = it.clientAppID
                clientDeviceID = it.clientDeviceID
                clientWalletAccountID = it.clientWalletAccountID
                clientWalletProvider = it.clientWalletProvider
                intent = it.intent
            }
        } ?: DtoProviderInfo()
    }
}
