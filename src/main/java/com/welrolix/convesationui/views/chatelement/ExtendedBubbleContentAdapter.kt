/*
 * Declares the bubble content contract that extended holders use to reach an options area and to
 * switch a read-more control.
 */
package com.welrolix.convesationui.views.chatelement

import android.view.ViewGroup
import com.welrolix.convesationui.structure.providers.ReadmoreUIProvider
import com.welrolix.convesationui.views.adapters.ExtendedBubbleContentUIAdapter

interface ExtendedBubbleContentAdapter : BubbleContentAdapter, ExtendedBubbleContentUIAdapter {
    /**
     * When this is null, the holder skips rendering options.
     */
    val optionsContainer: ViewGroup?
    fun updateReadmore(isEnabled: Boolean, provider: ReadmoreUIProvider? = null, onClick: (() -> Unit)? = null)
}
