/*
 * Holds the text for a scam warning screen; it is Parcelable so it can be put in a Bundle, and
 * marked Stable for Compose.
 */
package com.norledex.composeui.components

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ScamWarningScreenData(
    val title: String,
    val titleInfo: String,
    val commonInfoHeading: String,
    val bullets: List<String>,
    val infoWarning: String
) : Parcelable
