/*
 * Wraps a composable content lambda so that it is drawn with the theme's caption typography,
 * centred, by supplying that style through ProvideTextStyle. The object is called as a function of
 * a composer and a changed mask. invoke hands both values to Content, which either skips the whole
 * group or emits the style provider around content, between optional trace events.
 */
package app.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign

/**
 * Provides the centred caption text style to [content].
 */
class CaptionTextStyleLambda(
    val content: @Composable () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The content runs in a composable lambda that is called with the caller's composer.
        val body: @Composable () -> Unit = { Content(p1, p2) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p1, 1)
    }

    @Composable
    private fun Content(composer: Composer, changed: Int) {
        // The group is skipped only when the low two bits of changed are exactly 2 and the
        // composer reports skipping. For example, changed 2 can skip, while 0 or 1 always
        // recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    574551874, changed, -1,
                    "com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationItem.<anonymous>.<anonymous> (CustomBottomNavigation.kt:176)",
                )
            }
            // copy keeps every other caption attribute and only overrides the alignment.
            ProvideTextStyle(
                value = MaterialTheme.typography.caption.copy(textAlign = TextAlign.Center),
                content = content,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
