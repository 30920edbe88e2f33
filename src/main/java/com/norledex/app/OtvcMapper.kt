/*
 * Converts the OtvcApiData from the service layer into the banking module's OtvcData, so
 * MainApplication can pass it to the OTVC screen.
 */
package com.norledex.app

import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.services.ebclient.models.OtvcApiData

object OtvcMapper {

    fun mapOtvcApiDataToOtvcData(apiData: OtvcApiData): OtvcData {
        // Entitlements, segment and transaction id are passed through. Each delivery channel is
        // rebuilt, with its channel string going through DeliveryChannelType.valueOf. That call
        // matches constant names exactly and throws IllegalArgumentException on anything else, so
        // one unknown channel fails the whole mapping.
        return OtvcData(
            entitlements = apiData.entitlements,
            deliveryChannels = apiData.deliveryChannels.map { channel ->
                OtvcDeliveryChannel(
                    id = channel.id,
                    channel = DeliveryChannelType.valueOf(channel.channel),
                    channelValue = channel.channelValue,
                    maskedValue = channel.maskedValue,
                    preferred = channel.preferred
                )
            },
            segment = apiData.segment,
            transactionId = apiData.transactionId
        )
    }
}
