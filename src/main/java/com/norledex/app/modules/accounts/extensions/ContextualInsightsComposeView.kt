/*
 * Renders a contextual insights widget inside an existing ComposeView by setting
 * ContextualInsightsWidgetComponent as its content.
 */
package com.norledex.app.modules.accounts.extensions

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState

object ContextualInsightsComposeView {
    /**
     * Each call replaces the view's earlier composition content. Navigation is passed through
     * unchanged and receives the widget's state when its action fires.
     */
    fun setContent(
        composeView: ComposeView,
        contextualInsightsWidget: ContextualInsightsWidget,
        navigation: (ContextualInsightsWidgetState) -> Unit,
        context: Context
    ) = composeView.setContent {
        ContextualInsightsWidgetComponent(
            contextualInsightsWidget = contextualInsightsWidget,
            navigation = navigation,
            context = context
        )
    }
}
