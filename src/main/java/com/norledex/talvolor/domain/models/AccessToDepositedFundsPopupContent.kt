/*
 * Holds serializable popup content: a localized heading and message, plus titles for a hold-policy
 * button and an OK button.
 */
package com.norledex.talvolor.domain.models

import com.norledex.services.remoteresource.data.models.LocalizedText
import kotlinx.serialization.Serializable

@Serializable
data class AccessToDepositedFundsPopupContent(
    val heading: LocalizedText,
    val message: LocalizedText,
    val holdPolicyButtonTitle: LocalizedText,
    val okButtonTitle: LocalizedText
)
