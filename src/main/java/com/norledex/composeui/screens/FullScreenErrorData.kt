/*
 * Holds a full-screen error's texts, errorCode, idRes and tablet flag, and is Parcelable so it can
 * travel in a Bundle.
 */
package com.norledex.composeui.screens

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class FullScreenErrorData(
    val title: String,
    val message: String,
    val errorCode: String,
    val idRes: Int,
    val buttonText: String,
    val isTablet: Boolean
) : Parcelable
