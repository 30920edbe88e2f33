/*
 * Gson-mapped, serializable flags for one onboarding task, read from the config's assignments
 * list; every field is nullable and defaults to null.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only name and showTask are read by isTaskActive, where a missing or null showTask counts as not
 * shown.
 */
data class DigitalClientOnboardingTaskConfigAssignment (

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("showTask")
    val showTask: Boolean? = null,

    @SerializedName("taskTile")
    val taskTile: Boolean? = null,

    @SerializedName("isPegaTask")
    val isPegaTask: Boolean? = null,

    @SerializedName("parentTask")
    val parentTask: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("isNativeFlow")
    val isNativeFlow: Boolean? = null,

    @SerializedName("inProgress")
    val inProgress: Boolean? = null

) : Serializable
