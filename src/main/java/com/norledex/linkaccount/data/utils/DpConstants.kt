/*
 * Holds a shared Compose size constant, sizeRef160, a fixed length of 160 dp.
 */
package com.norledex.linkaccount.data.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DpConstants {
    val sizeRef160: Dp = 160.dp
}
