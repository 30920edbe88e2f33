/*
 * Listener for chat state changes, errors, phone-number and URL selections, upload requests and
 * account updates. DefaultImpls supplies static bodies that take the listener as an explicit first
 * argument, so implementers can delegate to them. All but onAccountUpdate only check their
 * non-null arguments and otherwise do nothing, while onAccountUpdate forwards to
 * AccountUpdateHelper.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.sdkcore.utils.StateEvent;
import sdk.engine.base.listeners.account.AccountUpdateHelper;
import sdk.engine.model.Account2;
import com.welrolix.sdkcore.utils.ErrorListener;
import com.welrolix.sdkcore.utils.ChatError;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ChatEventListener extends ErrorListener {
    void onChatStateChanged(@NotNull StateEvent stateEvent);

    /**
     * Redeclared from ErrorListener with a non-null ChatError parameter.
     */
    @Override
    void onError(@NotNull ChatError chatError);

    void onPhoneNumberSelected(@NotNull String pn);

    void onUrlLinkSelected(@NotNull String url);

    void onUploadFileRequest();

    void onAccountUpdate(@NotNull Account2 account);

    /**
     * Each method mirrors the interface method of the same name and adds the listener as its first
     * parameter.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {
        public static void onChatStateChanged(ChatEventListener listener, @NotNull StateEvent stateEvent) {
            Intrinsics.checkParameterIsNotNull(stateEvent, "stateEvent");
        }

        public static void onError(ChatEventListener listener, @NotNull ChatError chatError) {
            Intrinsics.checkParameterIsNotNull(chatError, "error");
            Intrinsics.checkParameterIsNotNull(chatError, "error");
        }

        public static void onPhoneNumberSelected(ChatEventListener listener, @NotNull String pn) {
            Intrinsics.checkParameterIsNotNull(pn, "phoneNumber");
        }

        public static void onUrlLinkSelected(ChatEventListener listener, @NotNull String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
        }

        public static void onUploadFileRequest(ChatEventListener listener) {
        }

        // Hands the listener and the account to AccountUpdateHelper.notifyAccountUpdate; this is
        // the only default with behaviour beyond argument checks.
        public static void onAccountUpdate(ChatEventListener listener, @NotNull Account2 account) {
            AccountUpdateHelper.notifyAccountUpdate(listener, account);
        }
    }
}
