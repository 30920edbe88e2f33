/*
 * Holds eight LocalizedText strings as one kotlinx-serializable value; each property's name serves
 * as its serialized key.
 */
package com.norledex.talvolor.domain.models

import com.norledex.services.remoteresource.data.models.LocalizedText
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails whenever any key is missing.
 */
@Serializable
data class AccessToDepositedFundsWidgetContent(
    val heading: LocalizedText,
    val fundsLimitCaption: LocalizedText,
    val fundsLimitUpTo: LocalizedText,
    val remainingDepositDaysCaption: LocalizedText,
    val remainingDepositDays: LocalizedText,
    val limitDisclosure: LocalizedText,
    val limitDisclosureBoldText: LocalizedText,
    val learnMoreButtonTitle: LocalizedText
)
