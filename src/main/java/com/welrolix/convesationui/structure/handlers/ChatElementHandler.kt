/*
 * Turns chat messages into elements through ChatElementFactory and passes them to overridable
 * hooks that default to doing nothing.
 */
package com.welrolix.convesationui.structure.handlers

import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.nanoengine.model.conversation.statement.ContentMessage

interface ChatElementHandler {

    /**
     * Creates the element and hands it to the element overload. The element is returned even when
     * that overload is left as a no-op.
     */
    fun injectElement(statement: ChatMessage): ChatElement {
        val element = ChatElementFactory.create(statement)
        injectElement(element)
        return element
    }

    fun injectElement(element: ChatElement) {}

    fun storeElement(element: ChatElement) {}

    fun updateElement(statementId: Long, element: ChatElement? = null) {}
    fun updateElement(statementId: String, element: ChatElement? = null) {}

    /**
     * Only a ContentMessage is handled: the factory builds a fresh element from it, and the
     * ContentChatElement overload receives the status. Null, other message types and a null
     * factory result are ignored.
     */
    fun updateStatus(message: ChatMessage?, status: Int) {
        when (message) {

            is ContentMessage -> {
                ChatElementFactory.create(message)?.also { element ->
                    updateStatus(element, status)
                }
            }
        }
    }

    fun updateStatus(chatElement: ContentChatElement, status: Int) {}

}
