/*
 * Hosts a Compose view that renders a contextual insights widget inside a list row. setupView
 * finds the ComposeView and resolves the hosting activity. onBind hands a non-null model to
 * ContextualInsightsComposeView.setContent with an empty callback lambda.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.norledex.app.R
import com.norledex.app.modules.accounts.extensions.ContextualInsightsComposeView
import com.norledex.composeui.utils.findActivity
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.models.ContextualInsightsWidget

internal class ContextualInsightsViewHolder(parent: ViewGroup?) : SimpleViewHolderImpl<ContextualInsightsWidget>(parent, R.layout.stub_contextual_insights_compose_view) {
    internal lateinit var fragmentActivity: FragmentActivity
    private lateinit var composeView: ComposeView

    /**
     * A null widget leaves whatever content was composed earlier in place.
     */
    override fun onBind(contextualInsightsWidget: ContextualInsightsWidget?) {
        contextualInsightsWidget?.let { contextualInsightsModel ->
            ContextualInsightsComposeView.setContent(composeView,
                contextualInsightsModel,
                { },
                context)
        }
    }

    override fun setupView(view: View) {
        composeView = view.findViewById(R.id.contextual_insights_composable)
        // The row must be hosted in a FragmentActivity, because the cast throws otherwise.
        fragmentActivity = view.context.findActivity() as FragmentActivity
    }
}
