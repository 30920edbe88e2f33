/*
 * Base chat element pairing an integer type code with a ChatMessage. Timestamp, id, content and
 * text all read and write that statement, so replacing the statement replaces all of them at once.
 * Every constructor first runs the one-argument constructor, which sets only the type. The others
 * then either write content and timestamp into the default statement or swap in a supplied one.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.ChatMessage;

import com.google.gson.annotations.JsonAdapter;
import com.welrolix.convesationui.structure.elements.ChatElement.Companion.ChatElementType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NotNull;

/**
 * Basic model for chat elements
 */
public abstract class ChatElement {

    public static final Companion Companion = new Companion();

    /**
     * Integer codes stored in type; -1 marks an element whose type was never set.
     */
    public static final int UndefinedElement = -1;
    public static final int DatestampElement = 0;

    public static final int OutgoingElement = 1;
    public static final int IncomingElement = 2;

    public static final int CarouselElement = 3;
    public static final int SystemMessageElement = 4;

    public static final int FeedbackElement = 5;
    public static final int QuickOptionsElement = 6;
    public static final int PersistentOptionsElement = 7;
    public static final int UploadElement = 9;

    /**
     * Serialized through ChatStatementAdapter, which records the statement's runtime class so a
     * subclass such as StatementResponse comes back as the same class.
     */
    @JsonAdapter(value = ChatStatementAdapter.class)
    @NotNull
    private ChatMessage chatStatement = new ChatMessage(null, 0, null, 7, null);

    @ChatElementType
    private int type = UndefinedElement;

    public final long timestamp() {
        return getChatStatement().getTimestamp();
    }

    public final void setTimestamp(long value) {
        getChatStatement().setTimestamp(value);
    }

    @ChatElementType
    public final int elementType() {
        return this.type;
    }

    /**
     * An element that implements StorableChatElement is removable only while it is not
     * storage-ready; any other element is always removable.
     */
    public boolean isRemovable() {
        StorableChatElement storable = this instanceof StorableChatElement ? ((StorableChatElement) this) : null;

       return storable != null ? !storable.isStorageReady() : true;
    }

    public final void setType(@ChatElementType int type) {
        this.type = type;
    }

    @NotNull
    public ChatMessage getChatStatement() {
        return this.chatStatement;
    }

    public void setChatStatement(@NotNull ChatMessage value) {
        chatStatement = value;
    }

    @NotNull
    public String getEId() {
        return this.getChatStatement().getSId();
    }

    public void setEId(@NotNull String value) {
        getChatStatement().setSId(value);
    }

    /**
     * getContent and getText both read the statement text, so they always return the same value.
     */
    @NotNull
    public String getContent() {
        return this.getChatStatement().getText();
    }

    public void setContent(@NotNull String value) {
        getChatStatement().setText(value);
    }

    @NotNull
    public String getText() {
        return this.getChatStatement().getText();
    }

    public void setText(@NotNull String value) {
        getChatStatement().setText(value);
    }

    /**
     * Same as the next constructor with the content and timestamp parameters swapped.
     */
    public ChatElement(@ChatElementType int type, long timestamp, @NotNull String content) {
        this(type);
        // These setters write into the default statement created by the field initializer.
        setContent(content);
        setTimestamp(timestamp);
    }

    public ChatElement(@ChatElementType int type,@NotNull String content, long timestamp) {
        this(type);
        setContent(content);
        setTimestamp(timestamp);
    }

    public ChatElement(@ChatElementType int type, @NotNull ChatMessage statement) {
        this(type);
        setChatStatement(statement);
    }

    public ChatElement(@ChatElementType int type) {
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Source retention only: the annotation marks which ints are type codes and does nothing
         * at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
        public @interface ChatElementType {}
    }
}
