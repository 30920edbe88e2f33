/*
 * Creates the adapter for the agent-typing indicator. The replaceable factory produces a
 * TypingView by default, and create() runs it through the inherited configure step. The base
 * configuration sets the typing drawable, the text, the text style and the margins.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context

import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.px
import com.welrolix.convesationui.views.DrawableConfig
import com.welrolix.convesationui.views.TypingUIAdapter
import com.welrolix.convesationui.views.TypingView
import com.welrolix.nanoengine.model.configuration.StyleConfig

class TypingUIProvider(context: Context) : UIProvider<TypingUIProvider.TypingFactory, TypingUIAdapter, TypingView>() {
    override var overrideFactory: TypingFactory = TypingFactory.Defaults()

    init {
        baseConfig = {
            val typingDrawable = context.getDrawable(R.drawable.typing_drawable)
            val drawableConfig = DrawableConfig(typingDrawable)
            drawableConfig.compoundDrawablesPadding = 5.px
            it.drawable = drawableConfig
            it.text = context.resources.getString(R.string.agent_typing)
            it.textStyle = StyleConfig(12, context.getColor(R.color.colorAccentGray))
            it.setMargin(18, 0, 0, -16)
            it
        } }

    fun create(context: Context): TypingUIAdapter {
        return configure(overrideFactory.create(context))
    }

    interface TypingFactory{
        /**
         * Defaults adds nothing, so it inherits this body and returns a new TypingView.
         */
        fun create(context: Context): TypingUIAdapter = TypingView(context)

        open class Defaults : TypingFactory

    }
}
