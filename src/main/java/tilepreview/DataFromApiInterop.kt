@file:JvmName("DataFromApiInterop")

package tilepreview

import androidx.compose.ui.graphics.Color
import com.norledex.composeui.components.tiles.DataFromApi

/**
 * Java callers build tile data through this name: a constructor that takes a Color is hidden from
 * Java, and the colour arrives as the packed long that the theme getters return.
 */
@JvmName("dataFromApi")
fun dataFromApi(id: String, illustration: Int, label: String, backgroundColor: Color): DataFromApi =
    DataFromApi(id, illustration, label, backgroundColor)
