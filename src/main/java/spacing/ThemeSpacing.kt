package spacing

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.norledex.theme.LocalSpacing

/**
 * Theme spacing values read through the composer, in dp, for callers that pass it along.
 */
@OptIn(InternalComposeApi::class)
object ThemeSpacing {

    /** End inset of a row that ends in a dismiss button, which brings its own touch margin. */
    @JvmStatic
    fun endPadding(theme: MaterialTheme, composer: Composer?, changed: Int): Float =
        composer!!.consume(LocalSpacing).generic.sizeRef8.value
}
