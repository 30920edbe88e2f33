/*
 * Carries one unseen beats count, mapped by Gson's SerializedName and Serializable.
 */
package com.norledex.ebanking.models.mmi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WelviLiaUnseenBeats(
    @SerializedName("unseenBeatsCount") val unseenBeatsCount: Int
): Serializable
