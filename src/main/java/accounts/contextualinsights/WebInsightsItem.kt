package accounts.contextualinsights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.norledex.android.mobi.banking.modules.welvilia.WebContextualInsightsCard_6a0pyJM
import com.norledex.models.ContextualInsightsWidget

/**
 * Item content for a LazyColumn, with kind selecting one of two variants that differ in how they
 * treat a missing widgetUrl.
 */
class WebInsightsItem(
    val widget: ContextualInsightsWidget,
    val spacing: Float,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip recomposition when nothing changed
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1647833019,
                            changed,
                            -1,
                            "com.norledex.app.modules.accounts.extensions.ContextualInsightsWidgetComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContextualInsightsComposeView.kt:118)",
                        )
                    }
                    val url = widget.widgetUrl
                    // A null URL renders nothing, so kind 0 adds an empty item instead of a card.
                    if (url != null) {
                        WebContextualInsightsCard_6a0pyJM(
                            null,
                            url.toString(),
                            spacing,
                            composer,
                            0,
                            1,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1259222664,
                            changed,
                            -1,
                            "com.norledex.billpayment.ui.views.screens.PayBillLandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillPaymentLandingScreen.kt:366)",
                        )
                    }
                    WebContextualInsightsCard_6a0pyJM(
                        null,
                        widget.widgetUrl.toString(),
                        spacing,
                        composer,
                        0,
                        1,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
