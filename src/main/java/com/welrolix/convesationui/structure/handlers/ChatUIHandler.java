/*
 * Defines the chat UI handler as a ChatHandler that is also a ChatListener, adding setters for a
 * chat delegate, an optional element listener and a configuration provider. The nested
 * DefaultImpls holder gives static default bodies. Chat lifecycle, posting, event handling and
 * listener setup forward to ChatHandler.DefaultImpls. String lookup, configuration and file upload
 * forward to ChatUIDefaults. Each static takes the handler as its first argument, so the shared
 * default acts on that instance.
 */
package com.welrolix.convesationui.structure.handlers;

import com.welrolix.sdkcore.model.UploadInfo;
import sdk.core.upload.UploadResult;
import sdk.engine.ui.handlers.defaults.ChatUIDefaults;
import sdk.engine.model.Account2;
import com.welrolix.nanoengine.model.configuration.ConfigurationListener;
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider;
import com.welrolix.sdkcore.model.ChatMessage;
import com.welrolix.sdkcore.utils.ChatEvent;
import com.welrolix.sdkcore.utils.ChatListener;
import com.welrolix.convesationui.structure.history.ChatElementListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatUIHandler extends ChatHandler, ChatListener {

    void setChatDelegate(@NotNull ChatDelegate delegate);

    /**
     * The annotation allows null here, unlike the delegate setter above, which requires a value.
     */
    void setChatElementListener(@Nullable ChatElementListener listener);

    @Override
    void handleEvent(@NotNull String name, @NotNull ChatEvent event);

    /**
     * The returned listener may be null, so callers must check it before using it.
     */
    @Nullable
    ConfigurationListener setConfigurationProvider(@NotNull ConfigurationProvider provider);

    /**
     * destruct, endChat, handleEvent, post, setListener and startChat pass their arguments
     * unchanged to ChatHandler.DefaultImpls.
     */
    final class DefaultImpls {
        public static void destruct(ChatUIHandler handler) {
            ChatHandler.DefaultImpls.destruct(handler);
        }

        public static void endChat(ChatUIHandler handler, boolean forced) {
            ChatHandler.DefaultImpls.endChat(handler, forced);
        }

        public static void handleEvent(ChatUIHandler handler, @NotNull String name, @NotNull ChatEvent event) {
            ChatHandler.DefaultImpls.handleEvent(handler, name, event);
        }

        public static void post(ChatUIHandler handler, @NotNull ChatMessage message) {
            ChatHandler.DefaultImpls.post(handler, message);
        }

        /**
         * Key lookup with no extra arguments, answered by ChatUIDefaults and declared to return a
         * non-null String.
         */
        @NotNull
        public static String provide(ChatUIHandler handler, @NotNull String key) {
            return ChatUIDefaults.provide(handler, key);
        }

        /**
         * Same lookup, but the args array is also handed on as is; a call with no extra arguments
         * passes an empty array, not null.
         */
        @NotNull
        public static String provide(ChatUIHandler handler, @NotNull String key, @NotNull String... args) {
            return ChatUIDefaults.provide(handler, key, args);
        }

        @Nullable
        public static ConfigurationListener setConfigurationProvider(ChatUIHandler handler,
                @NotNull ConfigurationProvider provider) {
            return ChatUIDefaults.setConfigurationProvider(handler, provider);
        }

        public static void setListener(ChatUIHandler handler, @Nullable ChatListener listener) {
            ChatHandler.DefaultImpls.setListener(handler, listener);
        }

        /**
         * account is nullable and is forwarded without a check, so the ChatHandler default decides
         * what a null account means.
         */
        public static void startChat(ChatUIHandler handler, @Nullable Account2 account) {
            ChatHandler.DefaultImpls.startChat(handler, account);
        }

        /**
         * The callback is a Kotlin function from UploadResult to Unit and may be null; it is
         * forwarded untouched, so any null handling belongs to ChatUIDefaults.
         */
        public static void uploadFile(ChatUIHandler handler, @NotNull UploadInfo uploadInfo,
                @Nullable Function1<? super UploadResult, Unit> callback) {
            ChatUIDefaults.uploadFile(handler, uploadInfo, callback);
        }
    }
}
