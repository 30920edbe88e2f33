/*
 * Extends the chat element handler with removal of elements chosen by a predicate. DefaultImpls
 * forwards the injection, storage, update and status defaults to ChatElementHandler.DefaultImpls.
 * removeElements is the exception: its default body is empty, so a class that relies on it removes
 * nothing.
 */
package com.welrolix.convesationui.structure.handlers;

import com.welrolix.sdkcore.model.ChatMessage;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedbackElementHandler extends ChatElementHandler {

    /**
     * The predicate is a Kotlin Function1 from ChatElement to a boxed Boolean, so Java callers
     * pass a lambda or a Function1 implementation.
     */
    public void removeElements(@NotNull Function1<? super ChatElement, Boolean> predicate) ;

    final class DefaultImpls {
        /**
         * Two injectElement overloads: one takes a ChatMessage and returns a ChatElement, the
         * other takes a ready ChatElement and returns nothing.
         */
        @NotNull
        public static ChatElement injectElement(FeedbackElementHandler handler, @NotNull ChatMessage statement) {
            return ChatElementHandler.DefaultImpls.injectElement(handler, statement);
        }

        public static void injectElement(FeedbackElementHandler handler, @NotNull ChatElement element) {
            ChatElementHandler.DefaultImpls.injectElement(handler, element);
        }

        public static void removeElements(FeedbackElementHandler handler,
                @NotNull Function1<? super ChatElement, Boolean> predicate) {
        }

        public static void storeElement(FeedbackElementHandler handler, @NotNull ChatElement element) {
            ChatElementHandler.DefaultImpls.storeElement(handler, element);
        }

        /**
         * Updates are addressed by either a long id or a String id; both overloads pass a nullable
         * element through.
         */
        public static void updateElement(FeedbackElementHandler handler, long id, @Nullable ChatElement element) {
            ChatElementHandler.DefaultImpls.updateElement(handler, id, element);
        }

        public static void updateElement(FeedbackElementHandler handler, @NotNull String id,
                @Nullable ChatElement element) {
            ChatElementHandler.DefaultImpls.updateElement(handler, id, element);
        }

        /**
         * Status updates likewise come in two forms, a nullable message or a non-null
         * ContentChatElement, each paired with an int status.
         */
        public static void updateStatus(FeedbackElementHandler handler, @Nullable ChatMessage statement, int status) {
            ChatElementHandler.DefaultImpls.updateStatus(handler, statement, status);
        }

        public static void updateStatus(FeedbackElementHandler handler, @NotNull ContentChatElement chatElement,
                int status) {
            ChatElementHandler.DefaultImpls.updateStatus(handler, chatElement, status);
        }
    }
}
