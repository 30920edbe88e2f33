/*
 * Builds the chat bar component using the same factory-and-configure pattern as the other UI
 * providers. overrideFactory creates a ChatbarViewProvider, which is ChatbarViewImp by default.
 * create runs configure on that provider, and the provider is then wrapped in a ChatbarComponent.
 * The baseConfig set in init captures the constructor's context for drawable lookup, independent
 * of the context later passed to create.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.Gravity
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.ChatbarCmpAdapter
import com.welrolix.convesationui.views.ChatbarCmpConfig
import com.welrolix.convesationui.views.ChatbarComponent
import com.welrolix.convesationui.views.ChatbarComponent.ChatbarViewProvider
import com.welrolix.convesationui.views.ChatbarViewImp
import com.welrolix.sdkcore.utils.dpToPx

class ChatBarCmpUIProvider(context: Context): UIProvider<ChatBarCmpUIProvider.ChatBarFactory, ChatbarCmpAdapter, Unit>() {

    override var overrideFactory: ChatBarFactory = ChatBarFactory.Default()

    init {
        baseConfig = {
            it.apply {

                // Uses the constructor context, not the one given to create.
                background = context.getDrawable(R.drawable.layout_elevated_background)

                // The agent part aligns to the start and the end part to the end, both vertically
                // centred. Only the agent part gets 10dp of compound-drawable padding.
                configAgentCmp(ChatbarCmpConfig().also {

                    it.drawableConfig.apply {
                        compoundDrawablesPadding = 10.dpToPx
                    }

                    it.gravity = Gravity.START or Gravity.CENTER

                })

                configEndCmp(ChatbarCmpConfig().also {

                    it.gravity = Gravity.END or Gravity.CENTER
                })

                setPadding(16, 9, 16 , 14)
                gravity(Gravity.TOP)

                cmpElevation = 4.dpToPx.toFloat()
            }
        }
    }

    /**
     * The result of configure is ignored, and the factory's own instance is returned after
     * configuration.
     */
    internal fun create(context: Context): ChatbarViewProvider
            = overrideFactory.create(context).also { configure(it) }

    fun internal_getChatBarComponent(context: Context)
            = ChatbarComponent(context, create(context))

    interface ChatBarFactory {
        // A custom factory that does not override create still falls back to ChatbarViewImp
        // through this default method.
        fun create(context: Context): ChatbarViewProvider = Default().create(context)

        class Default : ChatBarFactory {
            override fun create(context: Context): ChatbarViewProvider = ChatbarViewImp(context)
        }
    }
}
