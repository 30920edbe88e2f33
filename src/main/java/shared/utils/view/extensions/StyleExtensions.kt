package shared.utils.view.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import kotlin.math.roundToInt

/**
 * A pixel size read from a dimension attribute, in scaled pixels (the unit a StyleConfig's font
 * size is applied in). Sizes of zero or less are unset markers and stay as they are.
 */
val Int.sp: Int
    get() = if (this <= 0) this else (this / Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/**
 * The typeface of a font file under the app's assets/fonts folder, or null when it can't be loaded.
 */
fun typeface(context: Context, name: String): Typeface? =
    try {
        Typeface.createFromAsset(context.assets, "fonts/$name")
    } catch (e: RuntimeException) {
        null
    }
