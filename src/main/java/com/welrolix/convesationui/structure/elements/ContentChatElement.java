/*
 * Storable chat element backed by a content statement, carrying an int status that is -1 unless a
 * constructor supplies one. Scope and text are read from and written to the chat statement.
 * Several interface members delegate to the interfaces' DefaultImpls. The storage key is the whole
 * element serialized as JSON by a shared Gson in which every ChatMessage subtype goes through
 * ChatStatementAdapter. Convenience constructors fill in the current time and status -1 and end in
 * the constructor that takes a statement and a status.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.nanoengine.model.conversation.statement.QuickOption;
import com.welrolix.sdkcore.model.ChatMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welrolix.convesationui.structure.elements.ChatElement.Companion.ChatElementType;
import com.welrolix.nanoengine.model.AgentType;
import com.welrolix.sdkcore.model.StatementScope;

import java.util.List;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContentChatElement extends ChatElement implements StorableChatElement, IncomingElementModel {

    public static final Companion Companion;

    /**
     * Set once in the static block below and shared by all instances and by
     * Companion.getElementGson.
     */
    @NotNull
    private static final Gson elementGson;

    /**
     * -1 is the default when no status is given.
     */
    private int status = -1;

    public final int status() {
        return this.status;
    }

    public final void setStatus(int value) {
        this.status = value;
    }

    public ContentChatElement(@ChatElementType int type, @NotNull ChatMessage statement, int status) {
        super(type, statement);
        this.status = status;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp();
    }

    @Override
    @NotNull
    public String getId() {
        return this.getEId();
    }

    @Override
    @NotNull
    public String getElemContent() {
        return this.getContent();
    }

    @Override
    @Nullable
    public String getElemFeedbackValue() {
        return IncomingElementModel.DefaultImpls.getElemFeedbackValue(this);
    }

    @Override
    @Nullable
    public String getElemArticleId() {
        return IncomingElementModel.DefaultImpls.getElemArticleId(this);
    }

    @Override
    @Nullable
    public List<QuickOption> getElemPersistentOptions() {
        return IncomingElementModel.DefaultImpls.getElemPersistentOptions(this);
    }

    @Override
    @NotNull
    public StatementScope getElemScope() {
        return this.getScope();
    }

    @Override
    public long getElemTimestamp() {
        return this.timestamp();
    }

    @Override
    @NotNull
    public byte[] getStorageKey() {
        // The key is the UTF-8 bytes of the full element JSON, so any change to a serialized
        // field, such as status or the statement text, produces a different key.
        return elementGson.toJson((Object) this).getBytes(Charsets.UTF_8);
    }

    @Override
    public boolean isStorageReady() {
        return StorableChatElement.DefaultImpls.isStorageReady(this);
    }

    @Override
    @NotNull
    public StatementScope getScope() {
        return this.getChatStatement().getScope();
    }

    public void setScope(@NotNull StatementScope value) {
        this.getChatStatement().setScope(value);
    }

    @Override
    public void setText(@NotNull String value) {
        // Routed through setContent, which writes the same statement text.
        this.setContent(value);
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getType() {
        return this.elementType();
    }

    @Override
    @NotNull
    public String getText() {
        return this.getContent();
    }


    public ContentChatElement(@ChatElementType int type, @NotNull StatementScope scope) {
        // Starts with empty content, stamped with the current time and status -1.
        this(type, "", scope, System.currentTimeMillis(), -1);
    }

    /**
     * Keeps the base class's placeholder statement and the default status of -1.
     */
    public ContentChatElement(@ChatElementType int type) {
        super(type);
    }


    public ContentChatElement(@ChatElementType int type, @NotNull String content, @NotNull StatementScope scope) {
        this(type, content, scope, System.currentTimeMillis(), -1);
    }

    public ContentChatElement(@ChatElementType int type, @NotNull String content, @NotNull StatementScope scope, long timestamp) {
        this(type, content, scope, timestamp, -1);
    }

    public ContentChatElement(@ChatElementType int type, @NotNull String content, @NotNull StatementScope scope, long timestamp, int status) {
        // Wraps the content in a new plain ChatMessage rather than a StatementResponse.
        this(type, new ChatMessage(content, timestamp, scope), status);
    }

    public ContentChatElement(@ChatElementType int type, long timestamp, @NotNull String content, @NotNull StatementScope scope, @NotNull AgentType agentType, int status) {
        this(type, content, scope, timestamp, status);
    }

    public ContentChatElement(@ChatElementType int type, @NotNull ChatMessage statement) {
        this(type, statement,  -1);
    }

    public ContentChatElement(@NotNull StorableChatElement element) {
        // Copies type, timestamp, scope and status only; the new statement starts with empty text.
        this(element.getType(), new ChatMessage("", element.getTimestamp(), element.getScope()), element.getStatus());
    }

    public ContentChatElement(@ChatElementType int type, @NotNull ContentChatElement chatElement) {
        // Reuses the other element's statement object and status, changing only the type.
        this(type, chatElement.getChatStatement(), chatElement.status);
    }

    static {
        Companion = new Companion();
        GsonBuilder builder;
        builder = new GsonBuilder();
        // A hierarchy adapter, so subclasses of ChatMessage also get the CLASSNAME and INSTANCE
        // wrapping when the key is built.
        builder.registerTypeHierarchyAdapter(ChatMessage.class, new ChatStatementAdapter<ChatMessage>());
        elementGson = builder.create();
    }

    public static final class Companion {
        @NotNull
        public final Gson getElementGson() {
            return elementGson;
        }

        private Companion() {
        }
    }
}
