/*
 * Decodes an installment plan response in which every field is optional and becomes null when its
 * key is absent.
 */
package com.norledex.services.api.daltetra.models

import com.norledex.services.ebclient.models.ProblemApiData
import kotlinx.serialization.Serializable

/**
 * With no SerialName given, the property names themselves are the JSON keys.
 */
@Serializable
data class DalteTraPlanApiData(val totalOutstandingBalanceIPs: Double? = null,
                                           val dalteTra: List<InstallmentPayment>? = null,
                                           val problems: List<ProblemApiData>? = null)
