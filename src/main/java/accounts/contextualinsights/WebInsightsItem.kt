/*
 * Renders one web contextual insights card inside a lazy list item, with spacing used as the
 * height in dp. Kind 0 shows nothing when the widget has no URL, while any other kind always
 * renders.
 */
package accounts.contextualinsights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.welvilia.WebContextualInsightsCard
import com.norledex.models.ContextualInsightsWidget

class WebInsightsItem(
    val widget: ContextualInsightsWidget,
    val spacing: Float,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                val url = widget.widgetUrl
                if (url != null) {
                    WebContextualInsightsCard(webUrl = url.toString(), height = spacing.dp)
                }
            }
            else -> {
                // Kotlin's nullable toString turns a missing URL into the text "null", so this
                // branch still draws a card.
                WebContextualInsightsCard(webUrl = widget.widgetUrl.toString(), height = spacing.dp)
            }
        }
    }
}
