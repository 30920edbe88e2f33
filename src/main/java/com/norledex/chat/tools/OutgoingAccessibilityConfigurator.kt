/*
 * Gives an outgoing bubble an accessibility description built from a string resource and the
 * element content. This happens only for a non-null model whose elemScope reports live; any other
 * input returns the adapter unchanged.
 */
package com.norledex.chat.tools

import android.content.Context
import android.view.View
import com.norledex.android.mobi.R
import com.welrolix.convesationui.structure.elements.OutgoingElementModel
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter

class OutgoingAccessibilityConfigurator(private val appContext: Context) :
    (BubbleContentUIAdapter, OutgoingElementModel?) -> BubbleContentUIAdapter {

    /**
     * Unlike the incoming side, the content is passed raw without conversion to plain text, and no
     * avatar is set.
     */
    override fun invoke(
        adapter: BubbleContentUIAdapter,
        model: OutgoingElementModel?
    ): BubbleContentUIAdapter {
        // Only live-chat elements get the accessibility description
        if (model != null && model.elemScope.isLive()) {
            (adapter as? View)?.contentDescription = appContext.resources?.getString(
                R.string.omnichat_outgoing_message_accessibility_prefix_text,
                model.elemContent
            )
        }
        return adapter
    }
}
