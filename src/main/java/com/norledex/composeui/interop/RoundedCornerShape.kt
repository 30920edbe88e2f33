@file:JvmName("RoundedCornerShapeKt")

package com.norledex.composeui.interop

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Java callers build a rounded shape of one corner size through this name. */
@JvmName("RoundedCornerShape_0680j_4")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
