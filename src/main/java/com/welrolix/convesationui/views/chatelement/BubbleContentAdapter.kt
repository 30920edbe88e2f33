/*
 * Contract for a chat bubble's content view: UI context comes from its view context, status must
 * be implemented, and text and time setters default to no-ops.
 */
package com.welrolix.convesationui.views.chatelement

import android.text.Spanned
import com.welrolix.convesationui.structure.ViewContainer
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter

interface BubbleContentAdapter : BubbleContentUIAdapter, ViewContainer {
    override fun getUiContext() = viewContext

    fun setStatus(statusCode: Int, errorMessage: String? = null)

    fun setText(msg: Spanned, listener: ((String) -> Unit)? = null) {}
    fun setTime(time: Long) {}
}
