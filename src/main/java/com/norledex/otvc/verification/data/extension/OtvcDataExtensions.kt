/*
 * Reports whether any delivery channel in the OTVC data is PUSH, and returns false when none are
 * listed.
 */
package com.norledex.otvc.verification.data.extension

import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.ebanking.types.DeliveryChannelType

fun OtvcData.hasPushChannel(): Boolean =
    deliveryChannels.firstOrNull { it.channel == DeliveryChannelType.PUSH } != null
