/*
 * Describes an EMT transfer schedule that Gson maps from JSON and that can be passed on as a
 * Serializable.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * transferCount uses the JSON key transfersCount; startDate and frequency are declared non-null,
 * while endDate, count and stop condition may be null.
 */
data class DtoEmtTransferSchedule(

    @SerializedName("startDate")
    val startDate: Date,

    @SerializedName("endDate")
    val endDate: Date?,

    @SerializedName("frequency")
    val frequency: String,

    @SerializedName("transfersCount")
    val transferCount: Int?,

    @SerializedName("stopCondition")
    val stopCondition: String?,

) : Serializable
