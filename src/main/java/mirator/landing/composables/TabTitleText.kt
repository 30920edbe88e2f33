/*
 * Composable label for a single tab. It picks a text style by comparing selectedIndex with
 * tabIndex and draws title in that style on one line, wrapped to its own width. It skips its group
 * when the composer reports no changed inputs.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.norledex.theme.StylesKt

public class TabTitleText(
    @JvmField val selectedIndex: Int,
    @JvmField val tabIndex: Int,
    @JvmField val modifier: Modifier,
    @JvmField val title: String
) :
    Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -607854287,
                    changed,
                    -1,
                    "com.norledex.accountstiers.ui.landing.components.TabRowContent.<anonymous>.<anonymous>.<anonymous> (TierCard.kt:107)"
                )
            }
            // The selected tab uses the brand colour, the others the normal card text style
            val style: TextStyle
            if (selectedIndex == tabIndex) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between selected and unselected replaces the group rather than reusing its
                // slots.
                composer.startReplaceGroup(-1004815150)
                style = StylesKt.getStyles(MaterialTheme.INSTANCE, composer, MaterialTheme.`$stable`)
                    .bodyTextBrandColor
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1004715082)
                style = StylesKt.getStyles(MaterialTheme.INSTANCE, composer, MaterialTheme.`$stable`)
                    .cardTextNormal
                composer.endReplaceGroup()
            }
            // Mask 3 leaves alignment and unbounded at their defaults, so the text is centred
            // horizontally within the width it wraps to.
            val wrapped = SizeKt.`wrapContentWidth$default`(modifier, null, false, 3, null)
            // The 1 passed as maxLines keeps each title to a single line.
            TextKt.`Text__4IGK_g`(
                title, wrapped, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                style, composer, 0, 3072, 57340
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
