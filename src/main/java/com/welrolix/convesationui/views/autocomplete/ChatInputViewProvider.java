/*
 * Contract for a chat input view that is a ChatComponent fed with ChatInputData. It exposes the
 * autocomplete UI config, listeners for autocomplete and input events, the visible rect, speech
 * and upload switches, a factory for the send component, send callbacks and a permission-request
 * hook. DefaultImpls has static bodies that forward the shared ChatComponent operations to
 * ChatComponent.DefaultImpls, except getVContext, which returns null.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import lib.sdk.core.conversation.model.input.InputMessage;
import com.welrolix.sdkcore.utils.NoticeDispatcher;
import com.welrolix.sdkcore.utils.NotificationSubscriber;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.welrolix.convesationui.structure.CmpEvent;
import com.welrolix.convesationui.structure.components.ChatComponent;
import com.welrolix.convesationui.structure.providers.SendCmpUIProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatInputViewProvider extends ChatComponent<ChatInputData> {
    @NotNull
    AutocompleteViewUIConfig getUiConfig();

    void setUiConfig(@NotNull AutocompleteViewUIConfig config);

    @Nullable
    AutocompleteListener getListener();

    void setListener(@Nullable AutocompleteListener listener);

    @NotNull
    Rect getVisibleRect();

    void setVisibleRect(@NotNull Rect rect);

    boolean isSpeechEnabled();

    void setSpeechEnabled(boolean enabled);

    /**
     * Read-only in this contract: unlike speech and upload, it has no setter.
     */
    boolean isSpeechNotificationsEnabled();

    boolean isUploadEnabled();

    void setUploadEnabled(boolean enabled);

    @Nullable
    SendCmpUIProvider.SendCmpUIProviderFactory getSendCmpFactory();

    void setSendCmpFactory(@Nullable SendCmpUIProvider.SendCmpUIProviderFactory factory);

    @Nullable
    Context getVContext();

    void setOnSendInput(@Nullable Function1<? super InputMessage, Unit> callback);

    @Nullable
    InputViewListener getInputListener();

    void setInputListener(@Nullable InputViewListener listener);

    /**
     * The getter's type is narrower than the setter's wildcard type, so an implementation must
     * cast the stored value when it returns it.
     */
    @Nullable
    Function2<String, Function1<? super Boolean, Unit>, Unit> getRequestPermissions();

    void setRequestPermissions(@Nullable Function2<? super String, ? super Function1<? super Boolean, Unit>, Unit> callback);

    @Nullable
    Function1<CharSequence, Unit> getOnSend();

    void setOnSend(@Nullable Function1<? super CharSequence, Unit> callback);

    @Nullable
    Function1<InputMessage, Unit> getOnSendInput();

    @Metadata(
            d1 = {},
            d2 = {},
            mv = {1, 1, 15}
    )
    public static final class DefaultImpls {
        // Sets a CmpEvent callback through ChatComponent, separate from the interface's own
        // AutocompleteListener setter.
        public static void setListener(@NotNull ChatInputViewProvider view, @Nullable Function1<? super CmpEvent, Unit> callback) {
            ChatComponent.DefaultImpls.setListener(view, callback);
        }

        // This and the other forwarding methods only pass the view on, so they behave exactly like
        // the ChatComponent defaults.
        public static void update(@NotNull ChatInputViewProvider view, @NotNull ChatInputData data) {
            ChatComponent.DefaultImpls.update(view, data);
        }

        public static void clear(@NotNull ChatInputViewProvider view) {
            ChatComponent.DefaultImpls.clear(view);
        }

        @Nullable
        public static Context getVContext(@NotNull ChatInputViewProvider view) {
            // With this default there is no view context, so callers of getVContext must handle
            // null unless an implementation overrides it.
            return null;
        }

        @Nullable
        public static NoticeDispatcher getNoticeDispatcher(@NotNull ChatInputViewProvider view) {
            return ChatComponent.DefaultImpls.getNoticeDispatcher(view);
        }

        @Nullable
        public static NotificationSubscriber getNotifier(@NotNull ChatInputViewProvider view) {
            return ChatComponent.DefaultImpls.getNotifier(view);
        }

        @Nullable
        public static View getView(@NotNull ChatInputViewProvider view) {
            return ChatComponent.DefaultImpls.getView(view);
        }

        public static void pause(@NotNull ChatInputViewProvider view) {
            ChatComponent.DefaultImpls.pause(view);
        }

        public static void setNoticeDispatcher(@NotNull ChatInputViewProvider view, @Nullable NoticeDispatcher noticeDispatcher) {
            ChatComponent.DefaultImpls.setNoticeDispatcher(view, noticeDispatcher);
        }

        public static void enable(@NotNull ChatInputViewProvider view, boolean enable) {
            ChatComponent.DefaultImpls.enable(view, enable);
        }
    }
}
