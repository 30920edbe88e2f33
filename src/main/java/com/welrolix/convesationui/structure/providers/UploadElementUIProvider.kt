/*
 * Builds the content holder for an upload chat element: the outgoing factory makes an adapter,
 * configure styles it, and UploadElementViewHolder wraps the result.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.Gravity

import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder
import com.welrolix.convesationui.views.chatelement.BubbleFactory
import com.welrolix.convesationui.views.chatelement.UploadElementViewHolder

internal class UploadElementUIProvider : OutgoingElementUIProvider() {

    init {
        // Replaces the inherited base config; the configure getter runs it first, then any
        // configure lambda assigned later.
        baseConfig = { adapter ->
            BubbleFactory.applySDKOutgoingCustomization(adapter)
            // default alignment center of text
            adapter.setTextAlignment(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL)
            adapter
        }
    }

    override fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder {
        // The cast throws ClassCastException if the configured adapter is not a
        // BubbleContentAdapter.
        val contentAdapter = configure(overrideFactory.createOutgoing(
            context
        )) as BubbleContentAdapter
        return UploadElementViewHolder(contentAdapter)
    }
}
