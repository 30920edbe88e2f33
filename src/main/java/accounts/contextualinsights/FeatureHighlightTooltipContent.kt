/*
 * Renders a feature-highlight tooltip as Compose content. An instance is itself a `@Composable ()
 * -> Unit`, so it can be passed wherever such a lambda is expected. When invoked, it draws
 * AdvancedRichTooltipOverlay inside BankingTheme, anchored to anchorView and filled from the
 * highlight's title, body and button text.
 */
package accounts.contextualinsights

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.norledex.common.DeeplinkLaunchUseCase
import com.norledex.composeui.components.tooltip.AdvancedRichTooltipOverlay
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.theme.BankingTheme
import com.norledex.theme.bodyTwoColor

class FeatureHighlightTooltipContent(
    val anchorView: View,
    val highlight: FeatureHighlight,
    val composeView: ComposeView,
    val container: ViewGroup,
    val activity: FragmentActivity,
    val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BankingTheme {
            // A null button text becomes an empty action label. On dismiss, the ComposeView is
            // first removed from container, then highlight.cancelAction, if present, is launched
            // as a deeplink through the activity, and only after that does the caller's onDismiss
            // run.
            AdvancedRichTooltipOverlay(
                targetView = anchorView,
                subheadText = highlight.title,
                text = highlight.body,
                actionText = highlight.button.orEmpty(),
                containerColor = bodyTwoColor,
                onDismiss = {
                    container.removeView(composeView)
                    highlight.cancelAction?.let { action ->
                        DeeplinkLaunchUseCase(activity)(action)
                    }
                    onDismiss()
                }
            )
        }
    }
}
