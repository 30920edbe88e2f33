/*
 * Merges per-scope chat-log request flags into a ConversationSettings without overriding the flags
 * it already holds.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.sdkcore.model.StatementScope;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ChatControllerKt {
    private final static String TAG_ChatController = "ChatController";

    static final void mergeChatLogRequestEnalability(@NotNull ConversationSettings setting, Map<StatementScope, Boolean> settings) {

        // Example: with existing flags {A:false} and input {A:true, B:true}, the result is
        // {A:false, B:true}.
        for(Map.Entry<StatementScope, Boolean> item: settings.entrySet()) {
            StatementScope scope = item.getKey();
            // Unboxing throws NullPointerException if the map holds a null value for any scope.
            boolean enabled = item.getValue();
            // scopes that already have a value keep it
            if (!setting.chatLogRequestEnablement.containsKey(scope)) {
                setting.chatLogRequestEnablement.put(scope, enabled);
            }
        }
    }
}
