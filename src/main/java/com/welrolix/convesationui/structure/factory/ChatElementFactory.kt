/*
 * Builds chat elements from two sources. Stored elements have their storageKey bytes decoded as a
 * JSON string and parsed by a Gson instance that uses ChatElementDeserializer. Messages are
 * dispatched on their runtime type to element subclasses. A stored element that fails to parse, or
 * parses to null, falls back to a ContentChatElement with status -2, which is wrapped in the
 * target class when that class allows it. StatementResponse messages take one more step, where the
 * statement's type string chooses between carousel and options elements.
 */
package com.welrolix.convesationui.structure.factory

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ChatElementDeserializer
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement
import com.welrolix.convesationui.structure.elements.RemovableSystemElement
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.elements.SystemChatElement
import com.welrolix.convesationui.views.chatelement.UploadChatElement
import com.welrolix.convesationui.views.chatelement.UploadChatStatement
import com.welrolix.sdkcore.model.ChatMessage
import sdk.chat.common.statements.RemovableSystemStatement
import sdk.chat.common.statements.SystemStatement
import sdk.chat.engine.model.conversation.response.HelpfulMessage
import sdk.chat.engine.model.conversation.response.RemoteStatement
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse

internal object ChatElementFactory {

    /**
     * Built lazily on first use, then reused by every later call to the storable create.
     */
    private val desCEGson by lazy {
        GsonBuilder().run {
            registerTypeAdapter(ChatElement::class.java, ChatElementDeserializer<ChatElement>())
            create()
        }
    }

    /**
     * generate chat element from storable element
     * @return basic ChatElement if an error occur
     */
    @JvmStatic
    fun create(storableElement: StorableChatElement): ChatElement =
        with(String(storableElement.storageKey)) {

            // The same class is the Gson target and the wrapper class for the fallback element.
            val type = typeToChatElementClass(storableElement)

            // broken content element, wrapped by the target class when it has a ContentChatElement constructor
            fun createBroken(storableElement: StorableChatElement): ChatElement {
                var brokenElement: ChatElement = ContentChatElement(storableElement).apply {
                    status = -2
                }
                // Only a missing ContentChatElement constructor is caught, and in that case the
                // plain ContentChatElement is returned. Other reflection failures are not caught
                // here.
                try {
                    brokenElement = type.getConstructor(ContentChatElement::class.java)
                        .newInstance(brokenElement) as ChatElement
                } catch (ex: NoSuchMethodException) {
                    Log.e("History", "ChatElement StorableFactory: failed to create broken chat element")
                }
                return brokenElement
            }

            try {
                // A null parse result, or one that is not a ChatElement, becomes null. The
                // fallback below then replaces it.
                with(desCEGson.fromJson(this, type) as? ChatElement) {

                    when (this) {
                        is ContentChatElement -> {
                            // A stored status of -1 keeps the status parsed from JSON. Any other
                            // stored value overrides it.
                            storableElement.status.takeIf { it != -1 }?.also {
                                status = it
                            }
                            // The timestamp always comes from the storable wrapper, not from the
                            // parsed JSON.
                            setTimestamp(storableElement.timestamp)
                        }
                        is FeedbackElement -> {

                            setTimestamp(storableElement.timestamp)

                            statementResponse.apply {

                                // When the stored response has no helpfulMessage, its text and id
                                // are overwritten and one is built from selectedType, so later
                                // code gets a non-null helpfulMessage.
                                if (helpfulMessage == null) {

                                    text = "@Transient"
                                    id = -1L
                                    helpfulMessage = HelpfulMessage(true, selectedType)
                                }
                            }
                        }
                    }

                    (this ?: createBroken(storableElement)).apply {
                        Log.d("History", "Created ChatElement: id = $eId, type = ${elementType()}, class: ${javaClass.simpleName}\n____________________\n")
                    }
                }

            } catch (ex: com.google.gson.JsonSyntaxException) {

                // Only JsonSyntaxException is handled this way. Other exceptions from parsing
                // propagate to the caller.
                Log.e("History", "Storable element can't be parsed to chat element")
                createBroken(storableElement)
            }
        }

    /**
     * generate chat element from statement
     */
    @JvmStatic
    fun create(statement: ChatMessage): ContentChatElement {

        // A null scope is only logged, and conversion goes on as normal.
        if (statement.scope == null) {
            Log.w("ChatElement_Factory", "statement scope is not set and will be defaulted to NanoBotScope")
        }

        // Branches are checked in order and the first match wins. Any statement that matches none
        // of them becomes a LocalChatElement.
        return when(statement) {
            is UploadChatStatement -> UploadChatElement(statement)
            is RemovableSystemStatement -> RemovableSystemElement(statement)
            is SystemStatement -> SystemChatElement(statement)
            is StatementResponse -> create(statement)
            is RemoteStatement -> ContentChatElement(2, statement)
            else -> LocalChatElement(statement = statement)
        }
    }

    /**
     * For example, type "carousel" maps to 3 and gives a CarouselChatElement. A null or any other
     * string maps to 2 and gives an OptionsChatElement.
     */
    @JvmStatic
    fun create(statement: StatementResponse): OptionsChatElement =
        when(getRemoteChatElementType(statement.type)){
            3 -> CarouselChatElement(statement)
            else -> OptionsChatElement(statement = statement)}

    /**
     * Only the exact lowercase string "carousel" maps to 3. Every other value, null included, maps
     * to 2.
     */
    fun getRemoteChatElementType(type: String?): Int = when (type) {
        "carousel" -> 3
        else -> 2
    }
}
