/*
 * Shows either a rich tooltip or a plain more-options icon as row content. The tooltip comes from
 * highlight data for the "cvRowMoreOptionsThreeDots" element on "cvPage". It appears only when the
 * caller passes showTooltip, the stored "isVisibleTooltip" preference is not true, and a matching
 * feature is marked visible; otherwise the icon is drawn. Title, body and button text are picked
 * in French or English by isFrenchLocale.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package tertiarybutton

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.composeui.components.tooltip.AdvancedRichTooltip
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.theme.bodyTwoColor

class MoreOptionsTooltipContent(
    private val showTooltip: Boolean,
    private val highlights: List<CVpageHighlightResponse>,
    private val modifier: Modifier,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val context = LocalContext.current

        // A missing key reads as false, so the tooltip stays eligible until true is stored; this
        // read runs on every composition.
        val isVisibleTooltip =
            context.getSharedPreferences("VisibleTooltip", Context.MODE_PRIVATE)
                .getBoolean("isVisibleTooltip", false).not()

        // Only an explicit visible == true counts, so a null features list, a null entry or a null
        // visible flag all leave this false.
        val hasVisibleFeature = highlights.any { highlight ->
            highlight.page == "cvPage" && highlight.features?.find {
                it?.elementId == "cvRowMoreOptionsThreeDots"
            }?.visible == true
        }

        when {
            isVisibleTooltip && showTooltip && hasVisibleFeature -> {
                // Each "cvPage" highlight with a visible match draws its own tooltip, so two such
                // highlights give two tooltips; find keeps only the first matching feature per
                // highlight.
                highlights.forEach { highlight ->
                    if (highlight.page == "cvPage") {
                        val feature = highlight.features?.find {
                            it?.elementId == "cvRowMoreOptionsThreeDots"
                        }
                        if (feature != null && feature.visible == true) {
                            val frenchLocale = isFrenchLocale()
                            // Missing translations become empty strings rather than null.
                            val title =
                                if (frenchLocale) feature.title?.fr.orEmpty() else feature.title?.en.orEmpty()
                            val body =
                                if (frenchLocale) feature.body?.fr.orEmpty() else feature.body?.en.orEmpty()
                            val buttonText =
                                if (frenchLocale) feature.button?.fr.orEmpty() else feature.button?.en.orEmpty()
                            AdvancedRichTooltip(
                                title = title,
                                text = body,
                                actionText = buttonText,
                                modifier = modifier,
                                containerColor = bodyTwoColor,
                            )
                        }
                    }
                }

            }

            else -> {
                // This icon is shown when any one of the three tooltip conditions fails.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_more_options_menu
                    ),
                    contentDescription = null,
                )
            }
        }

    }
}
