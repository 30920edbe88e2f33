/*
 * Draws a Material tab indicator for a Compose tab row. It moves the indicator under the tab at
 * selectedIndex, pads it on both sides by the theme's spacing size, and uses that same size as its
 * height. Trace events wrap the work while tracing is on.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import com.norledex.theme.ThemeKt

// Draws the indicator under the tab at selectedIndex
public class TabIndicatorContent(@JvmField val selectedIndex: Int) :
    Function3<List<*>, Composer, Int, Unit> {
    public override fun invoke(tabPositions: List<*>, composer: Composer, changed: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1158376451,
                changed,
                -1,
                "com.norledex.accountstiers.ui.landing.components.TabRowContent.<anonymous> (TierCard.kt:95)"
            )
        }
        val defaults = TabRowDefaults.INSTANCE
        // An out-of-range selectedIndex throws here, and an element that is not a TabPosition
        // fails the cast.
        val modifier = defaults.tabIndicatorOffset(Modifier.Companion, tabPositions[selectedIndex] as TabPosition)
        val theme = MaterialTheme.INSTANCE
        val stable = MaterialTheme.`$stable`
        // Default mask 4 leaves the color at its default. The padding call's mask 2 defaults the
        // vertical padding, so only horizontal padding is applied.
        defaults.`Indicator_9IZ8Weo`(
            PaddingKt.`padding_VpY3zN4$default`(modifier, ThemeKt.getSpacing(theme, composer, stable).generic.`getSizeRef3_D9Ej5fM`(), 0.0f, 2, null),
            ThemeKt.getSpacing(theme, composer, stable).generic.`getSizeRef3_D9Ej5fM`(),
            0L,
            composer,
            TabRowDefaults.`$stable` shl 9,
            4
        )
        // This closes the trace event opened above only while tracing is still active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
