/*
 * Hosts a Compose alert inside a classic view so a data-binding layout can show it: init adds one
 * ComposeView child, and the "message" binding adapter passes the text through to render
 * StrikeAlertContent in that child.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter
import androidx.compose.runtime.currentComposer
import app.alerts.compose.StrikeAlertContent
import com.norledex.tools.basic.resources.StringResource

class CanadaPostStrikeAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    init {
        addView(ComposeView(context))
    }
    private fun setComposeContent(message: StringResource) {
        // Returns quietly when the child is missing or is not a ComposeView, so binding never
        // throws here.
        if (childCount == 0) return
        val child = getChildAt(0)
        if (child is ComposeView) {
            child.setContent {
                // Kind 1 is the themed wrapper around the alert body.
                StrikeAlertContent(message, 1).invoke(currentComposer, 0)
            }
        }
    }

    companion object {

        /**
         * Invoked by data binding for the "message" attribute; each new value replaces the Compose
         * content.
         */
        @BindingAdapter("message")
        @JvmStatic fun setIsEmailOnFile(view: CanadaPostStrikeAlertView, message: StringResource) = view.setComposeContent(message)
    }
}
