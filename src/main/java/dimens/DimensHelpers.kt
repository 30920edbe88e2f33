package dimens

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing.AppSpacing

/**
 * Theme spacing tokens read in their compiled form (theme, composer, changed), as the raw float that
 * Dp(...) wraps: the gap between items, the padding of a form section and the end padding.
 */
@OptIn(InternalComposeApi::class)
object DimensHelpers {

    private fun spacing(composer: Composer?): AppSpacing = composer!!.consume(LocalSpacing)

    @JvmStatic
    fun itemSpacing(theme: MaterialTheme, composer: Composer?, changed: Int): Float =
        spacing(composer).generic.sizeRef8.value

    @JvmStatic
    fun sectionPadding(theme: MaterialTheme, composer: Composer?, changed: Int): Float =
        spacing(composer).generic.sizeRef16.value

    @JvmStatic
    fun endPadding(theme: MaterialTheme, composer: Composer?, changed: Int): Float =
        spacing(composer).generic.sizeRef6.value
}
