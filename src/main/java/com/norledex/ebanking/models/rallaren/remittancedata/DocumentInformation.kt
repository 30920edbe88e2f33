/*
 * Serializable value for one referred document: its type, a number that is empty by default, and
 * an optional issue date.
 */
package com.norledex.ebanking.models.rallaren.remittancedata

import java.io.Serializable
import java.util.Date

data class DocumentInformation(
    val type: DocumentInformationType,
    val number: String = "",
    val issueDate: Date?
) : Serializable
