/*
 * Composable body that emits one Material Tab per entry of titles and marks the entry whose index
 * equals selectedIndex as selected. Each tab gets a remembered TabClickAction built from
 * onTabSelected and its index, a fixed height from the theme spacing, and a TabTitleText lambda
 * for its label. Unselected tabs are tinted with onSurface at the disabled content alpha.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.ThemeKt

public class TabRowItems(
    @JvmField val titles: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val modifier: Modifier,
    @JvmField val onTabSelected: Function1<Int, Unit>
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean the caller reports no changed inputs, so while the composer
        // allows skipping, the whole group is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    608903677,
                    changed,
                    -1,
                    "com.norledex.accountstiers.ui.landing.components.TabRowContent.<anonymous> (TierCard.kt:104)"
                )
            }
            for ((index, item) in this.titles.withIndex()) {
                // Every title must be a String; any other element throws ClassCastException.
                val title = item as String
                val selected = this.selectedIndex
                val isSelected = selected == index
                val theme = MaterialTheme.INSTANCE
                val stable = MaterialTheme.`$stable`
                // Mask 14 keeps the red, green and blue of onSurface and replaces only its alpha
                // with ContentAlpha's disabled value.
                val unselectedColor = Color.`copy_wmQWz5c$default`(
                    theme.getColors(composer, stable).`getOnSurface_0d7_KjU`(),
                    ContentAlpha.INSTANCE.getDisabled(composer, ContentAlpha.`$stable`),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null
                )
                val tabHeight = ThemeKt.getSpacing(theme, composer, stable).generic.`getSizeRef54_D9Ej5fM`()
                val tabModifier = SizeKt.`height_3ABfNKs`(this.modifier, tabHeight)
                composer.startReplaceGroup(-1633490746)
                // Reuse the click handler until the callback or the index changes
                val invalid = composer.changed(this.onTabSelected) or composer.changed(index)
                var remembered = composer.rememberedValue()
                // Composer.Empty marks the first composition of this slot, when nothing has been
                // remembered yet.
                if (invalid || remembered === Composer.Empty) {
                    remembered = TabClickAction(this.onTabSelected, index, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // The label is a remembered composable lambda keyed -607854287, the same key
                // TabTitleText traces with. It receives selectedIndex so the label can pick its
                // own style.
                TabKt.`Tab_0nD_MI0`(
                    isSelected,
                    onClick,
                    tabModifier,
                    false,
                    ComposableLambdaKt.rememberComposableLambda(
                        -607854287,
                        true,
                        TabTitleText(selected, index, this.modifier, title),
                        composer,
                        54
                    ),
                    null,
                    null,
                    0L,
                    unselectedColor,
                    composer,
                    24576,
                    232
                )
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
