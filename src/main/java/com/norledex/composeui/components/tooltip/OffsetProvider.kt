/*
 * Wraps a fixed offset as a Density-to-IntOffset function: it rounds x to the nearest integer,
 * keeps y as given and ignores density.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class OffsetProvider(val xOffset: Float, val yOffset: Int) : (Density) -> IntOffset {
	override fun invoke(density: Density): IntOffset {
		return IntOffset(x = xOffset.roundToInt(), y = yOffset)
	}
}
