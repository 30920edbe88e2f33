/*
 * Holds serializable confirmation content made of a single localized manage-alerts text.
 */
package com.norledex.talvolor.domain.models

import com.norledex.services.remoteresource.data.models.LocalizedText
import kotlinx.serialization.Serializable

@Serializable
data class AccessToDepositedFundsConfirmationContent(val manageAlerts: LocalizedText)
