package e2

import androidx.compose.ui.graphics.Color

/** The optimizer's short names for Compose's named colours, as the callers read them. */
object u_2 {
    val b: Color = Color.Black

    val e: Color = Color.LightGray

    val f: Color = Color.White

    val i: Color = Color.Blue
}
