package e2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The optimizer's short name for Compose's rectangle shape, as the callers read it. */
object l0_2 {
    @JvmField
    val a: Shape = RectangleShape
}
