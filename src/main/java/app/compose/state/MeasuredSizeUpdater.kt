/*
 * Writes a measured number into a MutableIntState, with variant deciding how the untyped argument
 * is read: as a raw Int, as a layout's width, as an IntSize height kept as a running maximum, or
 * as a layout's height. Each cast throws if the argument's type does not match the variant.
 */
package app.compose.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class MeasuredSizeUpdater(private val state: MutableIntState, private val variant: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> state.intValue = value as Int

            1 -> {
                val coordinates = value as LayoutCoordinates
                state.intValue = coordinates.size.width
            }

            2 -> {
                val coordinates = value as LayoutCoordinates
                state.intValue = coordinates.size.width
            }

            // Keeps the largest measured height
            3 -> {
                val size = value as IntSize
                // For example, with state 40, a height of 30 leaves 40 while a height of 55 sets
                // 55, so the stored value never goes down.
                if (size.height > state.intValue) {
                    state.intValue = size.height
                }
            }

            else -> {
                // Every variant other than 0 to 3 ends up here and stores the layout height.
                val coordinates = value as LayoutCoordinates
                state.intValue = coordinates.size.height
            }
        }
    }
}
