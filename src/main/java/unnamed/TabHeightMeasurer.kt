/*
 * Callback that converts a laid-out height from pixels to Dp with the given density and writes it
 * into a shared Dp state that composables read for their size.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.norledex.composeui.components.brazeCards.sampleNewsCard
import com.norledex.models.ContentCardItem

// Mode 0 stores the measured height of the given coordinates; any other mode
// takes an IntSize and only grows the stored height.
class TabHeightMeasurer(
    val density: Density,
    val heightState: MutableState<Dp>,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 needs LayoutCoordinates, as passed by onGloballyPositioned; any other
                // argument type makes this cast throw ClassCastException.
                val coords = value as LayoutCoordinates
                with(density) {
                    heightState.value = coords.size.height.toDp()
                }
            }
            else -> {
                val size = value as IntSize
                val contentCard: ContentCardItem = sampleNewsCard
                val height = with(density) { size.height.toDp() }
                // Only a taller size replaces the stored value: with 40 dp stored, a 52 dp
                // measurement stores 52 dp, while 30 dp leaves 40 dp.
                if (height > heightState.value) {
                    heightState.value = height
                }
            }
        }
    }
}
