/*
 * Forms a base chat view holder that sends an element's text, time and status to an optional
 * bubble content adapter and styles that adapter. The controller's default styles are applied once
 * when the holder is built and again on every bind. Text styles set later through setTextStyles go
 * on top of those defaults. When bubbleText is null, every method here does nothing.
 */
package com.welrolix.convesationui.viewholder.base

import android.view.View

import com.welrolix.sdkcore.utils.getStringResource

import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

abstract class BubbleViewHolder (view : View?, controller: UIElementController, val bubbleText: ElementContentAdapter? = null): ChatElementViewHolder(view, controller){

    init {
        setDefaultStyles(controller.textStyleConfig, controller.timestampStyle)
    }

    override fun bind(element: ChatElement, position: Int, previousType: Int) {
        // The base bind only reapplies the controller's defaults and draws no content. Text is set
        // separately through setBubbleText.
        setDefaultStyles(controller.textStyleConfig, controller.timestampStyle)
    }

    open fun setBubbleText(text: CharSequence, chatElement: ContentChatElement) {

            bubbleText?.apply {

                // status -2 marks an element whose history recovery failed
                setText(if (chatElement.status() == -2) itemView.context.getStringResource("R.string.history_element_recovery_error") else text)
                // A timestamp of -1 stands for no time, so setTime is not called for it.
                if (chatElement.timestamp() != -1L) {
                    setTime(chatElement.timestamp())
                }
                // The status is passed on as is, including -2, after the text and time have been
                // set.
                setStatus(chatElement.status())
            }
    }

    open fun setDefaultStyles(defaultConfig : StyleConfig, defaultTimeStyle : TimestampStyle) {
        bubbleText?.setDefaultStyle(defaultConfig, defaultTimeStyle)
    }

    open fun setTextStyles(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        bubbleText?.apply {
            setStyle(styleConfig, timestampStyle)
        }
    }
}
