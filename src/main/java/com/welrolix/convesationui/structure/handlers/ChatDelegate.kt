/*
 * Declares what a chat handler can ask of the chat screen: inserting, updating and removing
 * elements and components, showing and removing fragments, and posting notifications. Many methods
 * default to doing nothing, so an implementer overrides only what it supports. Every member
 * without a body must still be provided.
 */
package com.welrolix.convesationui.structure.handlers

import androidx.fragment.app.Fragment
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.utils.ChatNotification
import sdk.core.model.chat.carousel.OptionItem
import x.p.g0_2
import x.p.n

interface ChatDelegate {

    fun injectOutgoing(message: ChatMessage) {}

    fun injectIncoming(message: ChatMessage) {}

    fun injectSystem(message: ChatMessage) {}

    /**
     * Has no default body, so every implementer must supply it.
     */
    fun injectElement(element: ChatElement)

    fun setWaiting(on: Boolean) = Unit

    fun injectOptions(options: List<OptionItem>?, message: ChatMessage): Long? = null

    fun injectFeedback(element: FeedbackElement) {}

    fun updateStatus(message: Long, status: Int) {}

    fun removeElement(statementId: Long)
    fun removeElement(statementId: String)

    /**
     * The three updateElement overloads are chosen by the id type and by the declared type of the
     * second argument.
     */
    fun updateElement(statementId: Long, message: ChatMessage? = null) {}

    fun updateElement(statementId: Long, element: ChatElement? = null) {}

    fun updateElement(statementId: String, element: ChatElement? = null) {}

    fun storeElement(message: Long) {}

    fun updateCmp(componentId: String, value: Any? = null)

    fun updateCmp(componentId: String, map: Map<String,Any?>? = null)

    fun removeCmp(componentId: String, recursive: Boolean = true)

    fun notify(notification: ChatNotification)

    fun showFragment(fragment: Fragment, animate: Boolean = true, idToHide: Array<Int?>? = null): Boolean

    fun removeFragment(fragment: Fragment)

    fun getCanDelegate(): Boolean

    fun getViewModelProvider(): Pair<g0_2,n>?

    fun removeElements(predicate: (ChatElement) -> Boolean)
}
